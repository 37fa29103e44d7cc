package com.lanlevel.playlet.module.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.welfare.RecordActivity;
import com.lanlevel.playlet.module.welfare.WelfareFragment;
import com.lanlevel.playlet.module.welfare.WelfareTest;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J19: withdraw from the records screen; the refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WithdrawTest {
  private final Host host = new Host();
  private RecordActivity records;

  @Test
  public void aWithdrawalWithinTheBalanceShowsInTheRecords() throws Exception {
    WithdrawActivity screen = openWithdraw();
    choose(screen.getBinding().alipayRecycler, "0.3");
    assertEquals("the tapped amount lights up", screen.getColor(R.color.withdraw_money_tv_color), amount(screen.getBinding().alipayRecycler, "0.3").getCurrentTextColor());
    screen.getBinding().actionText.performClick();
    WelfareTest.stay(host, 300);
    ((EditText) host.dialog().findViewById(R.id.name_input)).setText("张三");
    ((EditText) host.dialog().findViewById(R.id.account_input)).setText("zs@example.com");
    host.tap(R.id.zfb_account_affirm_btn);
    WelfareTest.stay(host, 1000);
    host.current = records;
    records.getBinding().welfareRecordRuleDiscovery.performClick();
    host.runUntil(WithdrawRecordActivity.class, 2000);
    WelfareTest.stay(host, 800);
    assertTrue(host.texts().toString(), host.texts().contains("支付宝提现0.3元") && host.texts().contains("打款中"));
    host.tap(R.id.tv_action);
    WelfareTest.stay(host, 300);
    assertTrue(host.texts().toString(), host.texts().contains("zs@example.com"));
  }

  @Test
  public void anEmptyAlipayNameAndAnAmountAboveTheBalanceAreRefused() throws Exception {
    WithdrawActivity screen = openWithdraw();
    choose(screen.getBinding().alipayRecycler, "5.0"); // each list withdraws through its own channel, whatever the row
    screen.getBinding().actionText.performClick();
    WelfareTest.stay(host, 300);
    ((EditText) host.dialog().findViewById(R.id.account_input)).setText("zs@example.com");
    host.tap(R.id.zfb_account_affirm_btn);
    WelfareTest.stay(host, 300);
    assertTrue("the dialog stays for the name", host.dialog() != null && host.dialog().findViewById(R.id.name_input) != null);
    WelfareTest.closeDialogs(host);
    choose(screen.getBinding().weChatRecycler, "20.0");
    screen.getBinding().actionText.performClick();
    WelfareTest.stay(host, 1000);
    assertEquals("the backend answered", null, screen.getSelectedOption());
    host.current = records;
    records.getBinding().welfareRecordRuleDiscovery.performClick();
    host.runUntil(WithdrawRecordActivity.class, 2000);
    WelfareTest.stay(host, 800);
    assertTrue("refused: no record", !host.texts().toString().contains("提现20"));
  }

  private WithdrawActivity openWithdraw() throws Exception {
    WelfareFragment tab = WelfareTest.openWelfareTab(host);
    WelfareTest.closeDialogs(host);
    tab.getBinding().taskContainer.performClick();
    records = (RecordActivity) host.runUntil(RecordActivity.class, 2000);
    records.getBinding().welfareRecordWithdrawBtn.performClick();
    WithdrawActivity screen = (WithdrawActivity) host.runUntil(WithdrawActivity.class, 2000);
    WelfareTest.stay(host, 800);
    return screen;
  }

  private void choose(RecyclerView list, String amount) throws Exception {
    ((View) amount(list, amount).getParent()).findViewById(R.id.click_layout).performClick();
    WelfareTest.stay(host, 200);
  }

  private TextView amount(RecyclerView list, String amount) {
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView text = list.getChildAt(i).findViewById(R.id.tv_withdraw_amount);
      if (text.getText().toString().equals(amount)) {
        return text;
      }
    }
    throw new AssertionError("no option " + amount + " in " + host.texts());
  }
}
