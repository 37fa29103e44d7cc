package com.lanlevel.playlet.module.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.room.dao.DatabaseHolder;
import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.mine.MineTab;
import com.pingplusplus.android.PaymentActivity;
import host.Host;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J16: the mine tab's VIP entry, the products, a payment through Ping++; a person's taps on a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MemberTest {
  private final Host host = new Host();
  private MemberActivity member;

  @Test
  public void chosenProductsPaymentEndsUnpaid() throws Exception {
    PaymentActivity payment = pay();
    host.returnResult(member);
    assertEquals(0, DatabaseHolder.INSTANCE.getAll().get(0).getVipExpireAt());
    assertFalse("stays on the screen", member.isFinishing());
    host.tapAt(member.getBinding().recyclerView.getChildAt(0).findViewById(R.id.price)); // a tap on another product's price chooses it, at its own first-charge price
    host.run(600); // past the pay button's 500 ms click throttle
    host.tapAt(member.getBinding().thirdTextView);
    PaymentActivity again = (PaymentActivity) host.runUntil(PaymentActivity.class, 2000);
    assertEquals(990, new JSONObject(again.getIntent().getStringExtra("charge")).getInt("amount"));
  }

  /** The test answers as Ping++ would for a paid charge: its webhook tells the backend, the app gets "success". */
  @Test
  public void paidChargeMakesTheUserAVip() throws Exception {
    PaymentActivity payment = pay();
    HttpURLConnection webhook = (HttpURLConnection) new URL(System.getProperty("playlet.api") + "/webhook/pingpp").openConnection();
    webhook.setDoOutput(true);
    String orderNo = new JSONObject(payment.getIntent().getStringExtra("charge")).getString("order_no");
    try (OutputStream out = webhook.getOutputStream()) {
      out.write(("{\"type\":\"charge.succeeded\",\"data\":{\"object\":{\"order_no\":\"" + orderNo + "\",\"paid\":true}}}").getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, webhook.getResponseCode());
    org.robolectric.Shadows.shadowOf(member).receiveResult(payment.getIntent(), Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
    host.current = member;
    host.waitFor(() -> DatabaseHolder.INSTANCE.getAll().get(0).getVipExpireAt() > System.currentTimeMillis() / 1000, 10000); // the user's new VIP time answers
    assertTrue(DatabaseHolder.INSTANCE.getAll().get(0).getVipExpireAt() > System.currentTimeMillis() / 1000);
    assertTrue(member.isFinishing());
  }

  /** A person's tap on the WeChat card, where it shows on a phone's screen, chooses that way to pay. */
  @Test
  public void aTapOnAPaymentCardChoosesIt() throws Exception {
    open();
    host.tapAt(member.getBinding().llThird);
    assertTrue(member.getBinding().cbThird.isChecked());
    assertFalse(member.getBinding().cbSecond.isChecked());
    assertEquals(1, member.getChannel());
  }

  /** From the start: mine tab, VIP entry, the second product, agreement ticked, pay. */
  private PaymentActivity pay() throws Exception {
    open();
    assertTrue(host.texts().toString(), host.texts().contains("VIP月卡"));
    host.tapAt(member.getBinding().recyclerView.getChildAt(1).findViewById(R.id.name)); // a tap on the second product's name
    assertEquals("29.9元 立即开通", member.getBinding().thirdTextView.getText().toString());
    host.tapAt(member.getBinding().llFirst);
    host.tapAt(member.getBinding().thirdTextView);
    return (PaymentActivity) host.runUntil(PaymentActivity.class, 2000);
  }

  /** Mine tab, VIP entry: the VIP screen with its three products. */
  private void open() throws Exception {
    MineTab.open(host);
    host.tap(R.id.vip_account_entrance_rel);
    member = (MemberActivity) host.runUntil(MemberActivity.class, 1000);
    host.waitFor(() -> member.getBinding().recyclerView.getChildCount() == 3, 10000); // the products answer
    assertEquals(3, member.getBinding().recyclerView.getAdapter().getItemCount());
  }
}
