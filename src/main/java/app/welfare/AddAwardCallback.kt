/*
 * Handles the server reply to a claim-reward request. A missing payload or a positive code counts
 * as failure: it is logged to analytics with the fields held by this callback, and its message, if
 * any, is shown as a toast. Otherwise the granted coin and cash amounts go to the model's
 * completion listener, if one is set.
 */
package app.welfare

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.welfare.WelfareModel
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.AddAwardResp
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.ToastUtils

// 领取奖励监听
class AddAwardCallback(
    val welfareId: Int,
    val taskId: Int?,
    val coinNum: Int,
    val cashNum: Int,
    val awardType: Int,
    val taskStage: Int,
    val model: WelfareModel
) : SuccessListener {

    override fun onSuccess(data: Any?) {
        // The cast accepts null, so a null reply takes the failure branch instead of throwing.
        val result = (data as AddAwardResp?)
        try {
            // Success needs both non-null data and a code of zero or less; for example, code 1
            // fails even when data is present.
            if (result?.data == null || result.code > 0) {

                // When the reply itself is null, the code is reported as the text "null".
                AnalyticsManage.welfareTaskAwardFail(
                    MyApplication.appContext,
                   welfareId, taskId, coinNum, cashNum, awardType, taskStage,
                    (result?.code).toString()
                )

                result?.message?.let { ToastUtils.showShort(it) }
            } else {
                // Reached only with non-null data, so the assertions here hold.
                model.completeListener?.onComplete(result.data!!.addCoinNum, result.data!!.addCashNum)
            }
        } catch (e: Exception) {
            // Exceptions from analytics, toast or listener calls are printed and dropped.
            e.printStackTrace()
        }
    }
}
