package com.lanlevel.playlet.module.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** J19: withdraw from the records screen, by a person's taps on a phone; the refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WithdrawTest {
  private final Host host = new Host();
  private RecordActivity records;

  @Test
  public void aWeChatAmountAboveTheBalanceIsRefusedAndOneWithinItShowsInTheRecords() throws Exception {
    WithdrawActivity screen = openWithdraw();
    host.tapAt(amount(screen.getBinding().weChatRecycler, "20.0"));
    apply(screen);
    host.run(600); // past 立即提现's 500 ms click throttle
    TextView amount = amount(screen.getBinding().weChatRecycler, "0.3");
    host.tapAt(amount);
    assertEquals("the tapped amount lights up", screen.getColor(R.color.withdraw_money_tv_color), amount.getCurrentTextColor());
    assertEquals("the whole balance", "0.3", records.getBinding().cashText.getText().toString());
    apply(screen);
    host.background(); // the person leaves the app and comes back to it
    android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
    instrumentation.callActivityOnRestart(screen);
    instrumentation.callActivityOnStart(screen);
    instrumentation.callActivityOnResume(screen);
    assertTrue(host.waitFor(() -> "0.00".contentEquals(screen.getBinding().balanceText.getText()), 10000));
    assertEquals(0, screen.getCashNum());
    screen.onBackPressed();
    assertTrue("the records screen's balance too", host.waitFor(() -> "0.00".contentEquals(records.getBinding().cashText.getText()), 10000));
    openRecords();
    assertTrue(host.texts().toString(), host.waitFor(() -> host.texts().contains("微信提现0.3元"), 10000));
    assertTrue("打款中 and no record of the refused 20", host.texts().contains("打款中") && !host.texts().toString().contains("提现20"));
  }

  @Test
  public void anAlipayWithdrawalWaitsForTheNameThenShowsItsAccountInTheRecords() throws Exception {
    WithdrawActivity screen = openWithdraw();
    host.tapAt(amount(screen.getBinding().alipayRecycler, "0.3"));
    host.tapAt(screen.getBinding().actionText);
    WelfareTest.stay(host, 300);
    ((EditText) host.dialog().findViewById(R.id.account_input)).setText("zs@example.com");
    host.tapAt(host.dialog().findViewById(R.id.zfb_account_affirm_btn));
    WelfareTest.stay(host, 300);
    assertTrue("the dialog stays for the name", host.dialog() != null && host.dialog().findViewById(R.id.name_input) != null);
    ((EditText) host.dialog().findViewById(R.id.name_input)).setText("张三");
    host.run(600); // past 确认's 500 ms click throttle
    host.tapAt(host.dialog().findViewById(R.id.zfb_account_affirm_btn));
    host.waitFor(() -> screen.getSelectedOption() == null, 10000); // the backend's answer
    openRecords();
    assertTrue(host.texts().toString(), host.waitFor(() -> host.texts().contains("支付宝提现0.3元"), 10000));
    host.tap(R.id.tv_action);
    WelfareTest.stay(host, 300);
    assertTrue(host.texts().toString(), host.texts().contains("zs@example.com"));
    assertTrue("the phone turns with the record up", host.turn() instanceof WithdrawRecordActivity);
  }

  private WithdrawActivity openWithdraw() throws Exception {
    WelfareFragment tab = WelfareTest.openWelfareTab(host);
    WelfareTest.closeDialogs(host);
    tab.getBinding().taskContainer.performClick();
    records = (RecordActivity) host.runUntil(RecordActivity.class, 2000);
    records.getBinding().welfareRecordWithdrawBtn.performClick();
    WithdrawActivity screen = (WithdrawActivity) host.runUntil(WithdrawActivity.class, 2000);
    host.waitFor(() -> screen.getBinding().alipayRecycler.getChildCount() > 0 && screen.getWxAccount() != null && !screen.getWxAccount().isEmpty(), 10000); // the options and the WeChat account
    return screen;
  }

  /** A person's tap on 立即提现; runs until the backend's answer. */
  private void apply(WithdrawActivity screen) throws Exception {
    host.tapAt(screen.getBinding().actionText);
    host.waitFor(() -> screen.getSelectedOption() == null, 10000);
  }

  private void openRecords() throws Exception {
    host.current = records;
    records.getBinding().welfareRecordRuleDiscovery.performClick();
    host.runUntil(WithdrawRecordActivity.class, 2000);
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
