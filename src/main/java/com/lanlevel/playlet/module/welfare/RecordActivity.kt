/*
 * Shows a two-tab screen of coin records and cash details backed by a WelfareModel. Tapping a tab
 * label stores its number in tabIndex, asks the model for that tab's records and sets which label
 * is bold. Results come back through LiveData observers that also rebuild the labels, using
 * tabIndex to choose the weight. initViews creates the model, and initListeners reaches it through
 * ?., so observers attach only if initViews ran first. Each onResume reloads records for the
 * current tab, the summary and the welfare info, and a "Jump_to_theater" event closes the screen.
 */
package com.lanlevel.playlet.module.welfare

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.lanlevel.playlet.module.withdraw.WithdrawActivity
import com.lanlevel.playlet.module.withdraw.WithdrawRecordActivity
import com.galrezo.freeplay.playlet.databinding.ActivityGoidRecordBinding
import app.event.EventBus
import app.util.AppHelper
import app.loadstate.ResultObserver
import app.callback2.ResultDispatcher2
import androidx.constraintlayout.core.state.b_2
import java.util.Observable
import java.util.Observer

class RecordActivity : BaseVBActivity<ActivityGoidRecordBinding>(), Observer {

    /**
     * Stays null until initViews runs, and every call on it goes through ?., so calls made earlier
     * are skipped silently.
     */
    var viewModel: WelfareModel? = null

    /**
     * 1 means the coin tab and 2 the cash tab. It starts at 1 to match the gold label that
     * initViews makes bold, and the result observers read it to keep the selected label bold.
     */
    var tabIndex: Int = 1

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun getStatusBarMode(): Int {
        return 2
    }

    /**
     * Finishes this screen whenever the "Jump_to_theater" event registered in initListeners
     * arrives, whatever its payload.
     */
    val jumpToTheaterListener = androidx.lifecycle.Observer<Any> { finish() }

    override fun initViews() {
        // Size the top placeholder to the status bar height, at least 25dp
        binding.welfareRecordStatusBar.layoutParams.apply {
            val res = resources
            var statusHeight = -1
            // getIdentifier returns 0 when the dimension is missing, which leaves statusHeight at
            // -1 so the 25dp floor always wins.
            val i =
                res.getIdentifier("status_bar_height", "dimen", "android")
            if (i != 0) {
                statusHeight = res.getDimensionPixelSize(i)
            }

            val px = 25 * res.displayMetrics.density
            // Adding 0.5 before toInt rounds to the nearest pixel, for example density 2.75 gives
            // 68.75 + 0.5 = 69.25, which becomes 69.
            val result = 0.5f + px

            val heightPx = result.toInt()

            // Takes the larger value, so a 63px status bar against the 69px floor gives 69, while
            // a 96px bar keeps 96.
            if (statusHeight <= heightPx) {
                height = heightPx
            } else height = statusHeight
            binding.welfareRecordStatusBar.layoutParams = this
            binding.welfareRecordStatusBar.requestLayout()
        }
        viewModel = WelfareModel()
        var goldString = SpannableStringBuilder("金币记录")
        goldString.setSpan(StyleSpan(Typeface.BOLD), 0, goldString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.welfareRecordGold.setText(goldString);
        // Selects the coin tab: reloads records for index 1, makes the gold label bold and the
        // cash label normal.
        AppHelper.debounceClicks(binding.welfareRecordGold) {
            tabIndex = 1
            viewModel?.loadRecords(tabIndex)
            goldString = SpannableStringBuilder("金币记录")
            goldString.setSpan(StyleSpan(Typeface.BOLD), 0, goldString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.welfareRecordGold.setText(goldString);
            var moneyString = SpannableStringBuilder("现金明细")
            moneyString.setSpan(StyleSpan(Typeface.NORMAL), 0, moneyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.welfareRecordCash.setText(moneyString);
        }
        // Selects the cash tab, mirroring the gold handler with index 2. Any amount the summary
        // added to the cash label is dropped until the summary loads again.
        AppHelper.debounceClicks(binding.welfareRecordCash) {
            tabIndex = 2
            viewModel?.loadRecords(tabIndex)
            goldString = SpannableStringBuilder("金币记录")
            goldString.setSpan(StyleSpan(Typeface.NORMAL), 0, goldString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.welfareRecordGold.setText(goldString);
            val moneyString = SpannableStringBuilder("现金明细")
            moneyString.setSpan(StyleSpan(Typeface.BOLD), 0, moneyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.welfareRecordCash.setText(moneyString);
        }
        AppHelper.debounceClicks(binding.welfareRecordWithdrawBtn) {
            val intent = Intent(this@RecordActivity, WithdrawActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        AppHelper.debounceClicks(binding.welfareRecordRuleDiscovery) {
            val intent = Intent(this@RecordActivity, WithdrawRecordActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        AppHelper.debounceClicks(binding.welfareRecordLeft) {
            finish()
        }
    }

    override fun initListeners() {
        EventBus.register(this, "Jump_to_theater", jumpToTheaterListener)
        // Arguments: loading, apiError, otherError, success
        viewModel?.recordsResult?.observe(this@RecordActivity, ResultObserver(
            {

            },
            {

            },
            {

            },
            {
                // On success the gold label's weight is reapplied from tabIndex, and then the
                // result is passed on to b_2 with 7.
                var moneyString = SpannableStringBuilder("金币记录")
                moneyString.setSpan(StyleSpan(if (tabIndex == 1) Typeface.BOLD else Typeface.NORMAL), 0, moneyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.welfareRecordGold.setText(moneyString);
                b_2(this@RecordActivity, 7).onSuccess(it)
            }
        ))

        // Only the success path is handled, by a ResultDispatcher2 built with 11; the loading and
        // error callbacks are empty.
        viewModel?.welfareResult?.observe(this, ResultObserver({}, {}, {}, ResultDispatcher2(this, 11)))

        viewModel?.summaryResult?.observe(this@RecordActivity, ResultObserver(
            {

            },
            {

            },
            {

            },
            {
                // The value is compared as a string, so only exactly "0" hides it; "12.5" shows as
                // "现金明细12.5".
                // The cash label stays bold while the cash tab is selected.
                if("0" == it){
                    val moneyString = SpannableStringBuilder("现金明细")
                    moneyString.setSpan(StyleSpan(if (tabIndex == 2) Typeface.BOLD else Typeface.NORMAL), 0, moneyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.welfareRecordCash.setText(moneyString);
                }else{
                    val moneyString = SpannableStringBuilder("现金明细${it}")
                    moneyString.setSpan(StyleSpan(if (tabIndex == 2) Typeface.BOLD else Typeface.NORMAL), 0, moneyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.welfareRecordCash.setText(moneyString);
                }
            }
        ))
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The let block only guards against a null model, so nothing reloads if initViews has not
        // created it.
        viewModel?.let {
            viewModel?.loadRecords(tabIndex)
            viewModel?.loadSummary()
            viewModel?.loadWelfareInfo()
        }
    }

    /**
     * Required by java.util.Observer; it is empty, so any notification from an Observable is
     * ignored.
     */
    override fun update(o: Observable?, arg: Any?) {

    }
}
