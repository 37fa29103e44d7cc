package com.lanlevel.playlet.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.member.MemberActivity;
import com.lanlevel.playlet.module.pursuit.PursuitActivity;
import com.lanlevel.playlet.module.record.HistoryRecordActivity;
import com.lanlevel.playlet.module.welfare.WelfareTest;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J13: the mine tab shows the tourist from the start, and its entries open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MineTabTest {
  @Test
  public void mineTabShowsTheTouristAndOpensItsEntries() throws Exception {
    Host host = new Host();
    MainActivity main = MineTab.open(host);
    assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("游客")));
    assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("ID：")));
    View page = host.fragment(MineFragment.class).requireView();
    String[] words = {"设置", "关于我们", "我的追剧", "观看记录", "点击开通会员"};
    Class<?>[] screens = {SettingActivity.class, AboutActivity.class, PursuitActivity.class, HistoryRecordActivity.class, MemberActivity.class};
    for (int i = 0; i < words.length; i++) {
      host.tapAt(Host.withText(page, words[i])); // a person's tap on the entry's word, where it shows
      assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void aWeChatUserSeesCoinsCashAndTheWithdrawText() throws Exception {
    Host host = new Host();
    MainActivity main = (MainActivity) WelfareTest.openWelfareTab(host).requireActivity(); // signed in: 100 coins, 0.3 cash
    WelfareTest.closeDialogs(host);
    MineTab.show(host, main);
    host.waitFor(() -> host.texts().containsAll(java.util.List.of("100", "0.3", "提现")), 10000);
    assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("100", "0.3", "提现")));
  }
}
