package com.lanlevel.playlet.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.member.MemberActivity;
import com.lanlevel.playlet.module.pursuit.PursuitActivity;
import com.lanlevel.playlet.module.record.HistoryRecordActivity;
import com.lanlevel.playlet.module.welfare.WelfareTest;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13: the mine tab shows the tourist from the start, and its entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
  @Test
  public void mineTabShowsTheTouristAndOpensItsEntries() throws Exception {
    Host host = new Host();
    MainActivity main = MineTab.open(host);
    assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("游客")));
    assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("ID：")));
    int[] rows = {R.id.rl_setting, R.id.about_us, R.id.mine_collect_lin, R.id.mine_history_lin, R.id.vip_account_entrance_rel};
    Class<?>[] screens = {SettingActivity.class, AboutActivity.class, PursuitActivity.class, HistoryRecordActivity.class, MemberActivity.class};
    for (int i = 0; i < rows.length; i++) {
      host.tap(rows[i]);
      assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void aWeChatUserSeesCoinsCashAndTheWithdrawText() throws Exception {
    Host host = new Host();
    MainActivity main = (MainActivity) WelfareTest.openWelfareTab(host).requireActivity(); // signed in: 100 coins, 0.3 cash
    WelfareTest.closeDialogs(host);
    MineTab.show(host, main);
    host.run(800);
    assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("100", "0.3", "提现")));
  }
}
