/*
 * Handles an index-tab request for MainActivity. A valid response with a non-empty tab title shows
 * that title in firstTextView. Transport failures go to analytics, and server-reported errors
 * start a tourist login through loginModel.
 */
package app.home

import android.text.TextUtils
import android.view.View
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.IndexTabResp
import com.lanlevel.playlet.station.AnalyticsManage
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding

class IndexTabListener(val activity: MainActivity) : SuccessListener, OtherExceptionListener, ApiExceptionListener {
    override fun onSuccess(result: Any?) {
        val activity = this.activity
        val indexTabResp = result as IndexTabResp?
        if (indexTabResp != null) {
            // A positive code or missing data counts as no result and leaves the view untouched.
            if (indexTabResp.code > 0 || indexTabResp.data == null) {

                ">>>>>数据为空";

            } else {

                // TextUtils.isEmpty treats null and empty text the same way, so the view changes
                // only when the title has at least one character.
                if (!TextUtils.isEmpty(indexTabResp.data.tab)) {

                    (activity.binding as ActivityMainBinding).firstTextView.setText(indexTabResp.data.tab);

                    (activity.binding as ActivityMainBinding).firstTextView.setVisibility(View.VISIBLE);

                }

            }
        }
    }

    override fun onError(e: Throwable) {

        val activity = this.activity;

        // A transport failure is reported to analytics, but the user is not logged in again.
        AnalyticsManage.presentInterfaceFail(
            activity, StringBuilder("送剧失败").append(e.message).toString()

        )
    }

    override fun onError(apiException: ApiException) {
        val activity = this.activity;

        // loginModel must be set before this callback runs; the !! throws otherwise.
        activity.loginModel!!.loginAsTourist(activity);

    }
}
