/*
 * Shows a centered recommendation dialog for one playlet. initData first records the playlet id in
 * BlockedPlayletIds. It then starts a choice-data request through a new MainViewModel and observes
 * the result with this dialog as owner. Finally it picks the visible section and button texts from
 * type. Every close button ends in the overridden dismiss, which reports onAction(0) to the
 * listener.
 */
package com.lanlevel.playlet.module.dec.pop

import ad.overlay.ResponseHandler
import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.e_2
import androidx.constraintlayout.core.state.f_2
import app.callback3.ProgressListener
import app.home.DialogChoiceDataRequest
import app.loadstate.ResultObserver
import app.util.AppHelper
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.home.MainViewModel
import com.lanlevel.playlet.module.home.adapter.RecommendDialogRecyclerAdapter
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.LayoutDialogRecommendBinding
import store.BlockedPlayletIds

class RecommendDialog(
    activity: Activity,
    private var playletId: String,
    private var type: Int,
    var listener: ProgressListener) : BaseVBDialogFragment<LayoutDialogRecommendBinding>() {

    /**
     * The activity is held as a nullable field so that dismiss can clear it.
     */
    var activity: Activity? = activity

    override fun allowCancel(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun initData() {
        // The id is added before the request starts, so it is recorded even if loading the choice
        // data fails.
        BlockedPlayletIds.ids.add(playletId)
        viewModel = MainViewModel()
        // A type of DEFAULT_MODE (0) sends 8 and any other type sends 9, so type 1 sends 9. The
        // result is delivered into choiceData.
        viewModel!!.request({ DialogChoiceDataRequest(playletId, if(type == DEFAULT_MODE) 8 else 9, 1)() }, viewModel!!.choiceData)
        val finalDialog = this

        viewModel!!.choiceData
            .observe(
                finalDialog,
                ResultObserver(
                    d_2(8), e_2(7),
                    f_2(8), ResponseHandler(finalDialog, 1)
                )
            )

        // Only type 1 shows the welfare tip and row. Type 0, or any other value such as 2, hides
        // them and replaces both button texts, even though type 2 still requested with 9.
        if(type == 1){
            binding.recommendDialogWelfareTip.visibility = View.VISIBLE
            binding.recommendDialogWelfareLin.visibility = View.VISIBLE
        }else{
            binding.recommendDialogRightBtn.text = "继续观看"
            binding.recommendDialogLeftBtn.text = "下次再说"

            binding.recommendDialogWelfareTip.visibility = View.GONE
            binding.recommendDialogWelfareLin.visibility = View.GONE
        }

        // dismiss runs first, so the listener receives onAction(0) from dismiss before
        // onAction(1).
        AppHelper.debounceClicks(binding.recommendDialogWelfareLin){
            dismiss()
            listener?.onAction(1)
        }

        // The listener gets onAction(0) through dismiss, followed by onCancel.
        AppHelper.debounceClicks(binding.recommendDialogLeftBtn){
            dismiss()
            listener?.onCancel()
        }

        AppHelper.debounceClicks(binding.recommendDialogClose){
            dismiss()
        }

        AppHelper.debounceClicks(binding.recommendDialogRightBtn){
            dismiss()
        }

    }

    override fun getThemeResId(): Int {
        return R.style.BottomDialogOverlay
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initViews() {
    }


    var adapter: RecommendDialogRecyclerAdapter? = null

    private var viewModel: MainViewModel? = null


    override fun dismiss() {
        super.dismiss()
        // If onAction throws, the Throwable is swallowed and the activity reference stays set.
        try {
            listener?.onAction(0)
            activity = null
        }catch (_:Throwable){

        }
    }

}
