/*
 * Runs the membership purchase screen. It reads the last stored user record to show VIP status,
 * loads the product list through MemberModel, lets the user pick one of two payment channels, and
 * requests a signed payment once the agreement checkbox is ticked. onPriceSelected stores amount
 * and productId and may force the channel; these fields feed the sign string and every analytics
 * call. The payment outcome comes back in onActivityResult under Pingpp's request code and is
 * branched on its pay_result extra. memberModel is created in initViews, and the safe calls in
 * initListeners skip the payment request and observer while it is still null.
 */
package com.lanlevel.playlet.module.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.room.Room
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.core.state.b_2
import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.e_2
import androidx.constraintlayout.core.state.f_2
import androidx.constraintlayout.core.state.g_2
import androidx.constraintlayout.helper.widget.a_2
import androidx.core.view.WindowCompat
import ad.overlay.ResponseHandler
import app.util.AppHelper
import app.room.dao.DatabaseHolder
import app.device.PublicParams.md5
import app.ui.handlers.MemberPayDataFetch
import app.ui.handlers.MemberWebLinkLambda
import app.ui.handlers.ProductListDataFetch
import app.webp.ImageLoader
import app.click.ClickDispatcher
import app.loadstate.ResultObserver
import price.PriceSelectListener
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.lanlevel.playlet.module.web.CommonWebViewActivity
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.AgreementSpans
import com.lanlevel.playlet.util.ToastUtils
import com.pingplusplus.android.Pingpp
import com.galrezo.freeplay.playlet.BuildConfig
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityMemberBinding
import java.text.SimpleDateFormat
import java.util.Date

class MemberActivity :  BaseVBActivity<ActivityMemberBinding>(), PriceSelectListener {
    override fun initViews() {
        AnalyticsManage.vipOpen(this@MemberActivity, source)

        val model = MemberModel()
        memberModel = model
        // The fetch result is posted into _productListData, which is the same object as
        // productListLive observed just below.
        model.request(ProductListDataFetch()::invoke, model._productListData)
        memberModel?.productListLive?.observe(
            this,
            ResultObserver(e_2(12), f_2(13), g_2(14), b_2(this, 4))
        )
    }

    private var memberModel: MemberModel? = null
    /**
     * Price in hundredths of the display unit: onPriceSelected divides it by 100 for the button
     * label.
     */
    var amount: Int = 0
    var productId: Int = 1
    /**
     * Default 2 matches cbSecond being checked initially; 1 corresponds to cbThird.
     */
    var channel: Int = 2
    private var userInfo: UserInfoData? = null
    var source: Int = REQUEST_SOURCE_DEFAULT
    override fun initListeners() {
        val context: Context = MyApplication.instance!!
        // Builds the Room database once and shares it through DatabaseHolder; main-thread queries
        // are allowed because getAll below runs on the UI thread.
        if (DatabaseHolder.userInfoDatabase == null) {
            DatabaseHolder.userInfoDatabase =
                Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build() as UserInfoDatabase
        }
        val userInfoDatabase = DatabaseHolder.userInfoDatabase!!
        val userInfoList = userInfoDatabase.userInfoDao().getAll()
        // The last stored entry is taken as the current user; a null or empty list leaves userInfo
        // null and the header unchanged.
        val userInfo = userInfoList?.lastOrNull()
        if (userInfo != null) {
            this.userInfo = userInfo
            binding.titleTextView.text = userInfo.nickName
            binding.firstTextView.text = userInfo.uid.toString()
            if (TextUtils.isEmpty(userInfo.avatar)) {
                binding.firstImageView.setImageResource(R.mipmap.default_head)
            } else {
                ImageLoader.getInstance().displayImage(
                    this, binding.firstImageView,
                    userInfo.avatar, 45, R.mipmap.default_head
                )
            }
            // Any positive expiry counts as a member here; zero or negative shows the expired
            // state.
            if (userInfo.vipExpireAt > 0) {
                binding.secondImageView.setBackgroundResource(R.mipmap.member)
                binding.thirdImageView.setBackgroundResource(R.mipmap.vip)
                val expireTime = try {
                    // vipExpireAt is in seconds and multiplied by 1000 for Date; if formatting
                    // throws, the subtitle shows only the suffix.
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(userInfo.vipExpireAt * 1000L))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                binding.subtitleTextView.text = "${expireTime}到期"
                binding.subtitleTextView.setTextColor(resources.getColor(R.color.vip_member_status))
                binding.firstTextView.setTextColor(resources.getColor(R.color.vip_member_status))
                binding.titleTextView.setTextColor(resources.getColor(R.color.vip_member_status))
                binding.thirdTextView.text = getString(R.string.continue_now)
            } else {
                binding.secondImageView.setBackgroundResource(R.mipmap.member_empty)
                binding.thirdImageView.setBackgroundResource(R.mipmap.vip_empty)
                binding.subtitleTextView.text =
                    resources.getString(R.string.membership_has_expired)
                binding.subtitleTextView.setTextColor(resources.getColor(R.color.member_status_unselect))
                binding.firstTextView.setTextColor(resources.getColor(R.color.member_status_unselect))
                binding.titleTextView.setTextColor(resources.getColor(R.color.member_status_unselect))
                binding.thirdTextView.text = getString(R.string.now_open)
            }
        }

        if (channel == 1) {
            binding.cbSecond.isChecked = true
            binding.cbThird.isChecked = false
        } else {
            binding.cbSecond.isChecked = true
            binding.cbThird.isChecked = false
        }

        // Row and checkbox clicks set the same state, so the two checkboxes behave as a
        // single-choice pair tied to channel.
        AppHelper.debounceClicks(binding.llSecond) {
            binding.cbSecond.isChecked = true
            binding.cbThird.isChecked = false
            channel = 2
        }
        AppHelper.debounceClicks(binding.cbSecond) {
            binding.cbSecond.isChecked = true
            binding.cbThird.isChecked = false
            channel = 2
        }
        AppHelper.debounceClicks(binding.llThird) {
            binding.cbSecond.isChecked = false
            binding.cbThird.isChecked = true
            channel = 1
        }
        AppHelper.debounceClicks(binding.cbThird) {
            binding.cbSecond.isChecked = false
            binding.cbThird.isChecked = true
            channel = 1
        }
        AppHelper.debounceClicks(binding.thirdTextView) {
            // cbFirst gates payment; when it is unchecked the agreement text is re-bound, given
            // the shake animation and a toast asks the user to agree first.
            if (binding.cbFirst.isChecked) {
                // 获取支付串
                memberModel?.let { model ->
                    val params = "amount=$amount&channel=$channel&product_id=$productId"
                    // The sign is the MD5 of the query string plus the secret, e.g. amount 1990,
                    // channel 2, productId 1 hashes
                    // "amount=1990&channel=2&product_id=1&signSecret=" followed by the secret;
                    // values and order must match what MemberPayDataFetch sends.
                    val sign = md5("$params&signSecret=${BuildConfig.SIGN_SECRET}")
                    model.request(
                        MemberPayDataFetch(
                            amount,
                            channel,
                            productId,
                            sign
                        )::invoke,
                        model._payResultData
                    )
                }
            } else {
                val anim = AnimationUtils.loadAnimation(this@MemberActivity, R.anim.shake)
                binding.secondTextView.movementMethod = LinkMovementMethod.getInstance()
                binding.secondTextView.setText(
                    AgreementSpans.buildAgreementSpansWithUnderline(
                        getString(R.string.member_vip_tv),
                        MemberWebLinkLambda(this)
                    )
                )
                binding.secondTextView.animation = anim
                ToastUtils.showLong("请先同意协议")
            }
        }

        // Payment responses posted into _payResultData arrive here, since payResultLive is the
        // same object.
        memberModel?.payResultLive?.observe(
            this,
            ResultObserver(d_2(9), e_2(11), f_2(12), ResponseHandler(this, 2))
        )
        binding.llFirst.setOnClickListener(ClickDispatcher(this, 3))
        binding.backImageView.setOnClickListener {
            finish()
        }
        // Each link span in the agreement text opens CommonWebViewActivity with the span's title
        // and url.
        binding.secondTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.secondTextView.setText(
            AgreementSpans.buildAgreementSpansWithUnderline(
                getString(R.string.member_vip_tv)
            ) { title, url ->
                CommonWebViewActivity.WebViewLauncher.start(this, title, url)
            }
        )
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to REQUEST_SOURCE_DEFAULT (3), which is then reported in
        // every analytics event.
        source = intent.getIntExtra(REQUEST_SOURCE_KEY, REQUEST_SOURCE_DEFAULT)
        window?.let {
            it.statusBarColor = resources.getColor(R.color.setting_background)
            this.window.setNavigationBarColor(resources.getColor(R.color.setting_background))
            WindowCompat.getInsetsController(
                it,
                binding.root
            )?.isAppearanceLightStatusBars = false
        }
    }

    /**
     * 支付回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without result data nothing is shown or logged, even for a cancelled payment.
        if (data == null) {
            return
        }

        // 支付结果通知
        if (Pingpp.REQUEST_CODE_PAYMENT == requestCode && Activity.RESULT_OK == resultCode) {
            // Assumes the result Intent carries an extras bundle; a missing one throws here.
            var msg = data.extras!!.getString("pay_result")
            val errorMsg = data.extras!!.getString("error_msg")
            val extraMsg = data.extras!!.getString("extra_msg")
            // A non-empty error or extra message is appended to msg on a new line.
            if (errorMsg != null && !TextUtils.isEmpty(errorMsg)) {
                msg = StringBuilder(msg)
                    .append("\n            \n            $errorMsg\n            ".trimIndent())
                    .toString()
            }
            if (extraMsg != null && !TextUtils.isEmpty(extraMsg)) {
                msg = StringBuilder(msg)
                    .append("\n            \n            $extraMsg\n            ".trimIndent())
                    .toString()
            }
            // Success shows the loading overlay, logs the purchase and, after 1000 ms, runs
            // a_2(this, 3) on this thread's Looper.
            if (msg == "success")
            {
                binding.loadingLayout.visibility = View.VISIBLE
                AnalyticsManage.vipActivateSucceed(
                    this@MemberActivity,
                    source,
                    productId,
                    channel,
                    amount
                )
                Handler().postDelayed(a_2(this, 3), 1000)
            } else if (msg == "fail") {
                // Failure and cancellation are logged with different trailing codes, 2 here and 1
                // below, so analytics can tell them apart.
                AnalyticsManage.vipActivateFail(
                    this@MemberActivity,
                    source,
                    productId,
                    channel,
                    amount,
                    2
                )
                ToastUtils.showShort(getString(R.string.pay_fail))
            } else if (msg == "cancel" || msg == "invalid") {
                AnalyticsManage.vipActivateFail(
                    this@MemberActivity,
                    source,
                    productId,
                    channel,
                    amount,
                    1
                )
                ToastUtils.showShort(getString(R.string.cancel_indent))
            }
        }
    }

    /**
     * Called with the chosen price; a null amount or productId leaves all state untouched.
     */
    override fun onPriceSelected(chargeTypes: List<Int>?, amount: Int?, productId: Int?) {
        if (amount == null || productId == null) {
            return
        }
        this.productId = productId
        this.amount = amount

        // A single charge type of 2 hides the third row (INVISIBLE keeps its space) and forces
        // channel 2; any other single value removes the second row (GONE) and forces channel 1. A
        // null, empty or longer list shows both rows and keeps the current channel.
        if (chargeTypes?.size == 1) {
            if (chargeTypes[0] == 2) {
                binding.llThird.visibility = View.INVISIBLE
                binding.cbSecond.isChecked = true
                binding.cbThird.isChecked = false
                this.channel = 2//支付宝
            } else {
                binding.llSecond.visibility = View.GONE
                binding.cbSecond.isChecked = false
                binding.cbThird.isChecked = true
                this.channel = 1//微信
            }
        } else {
            binding.llSecond.visibility = View.VISIBLE
            binding.llThird.visibility = View.VISIBLE
        }
        // Relies on userInfo having been loaded in initListeners; the label chooses renew versus
        // open wording by the same expiry test.
        if (userInfo!!.vipExpireAt > 0) {
            // Example: amount 1990 gives 1990 / 100f = 19.9, so the label reads "19.9元 立即续费".
            binding.thirdTextView.text = "${amount!! / 100f}元 立即续费"
        } else {
            binding.thirdTextView.text = "${amount!! / 100f}元 立即开通"
        }
    }

    companion object Starter {
        const val REQUEST_SOURCE_KEY = "source"
        const val REQUEST_SOURCE_DEFAULT = 3

        fun start(context: Context, source: Int) {
            val intent = Intent(context, MemberActivity::class.java)
            intent.putExtra(REQUEST_SOURCE_KEY, source)
            // NEW_TASK lets callers start the screen from a non-Activity Context such as the
            // application.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
