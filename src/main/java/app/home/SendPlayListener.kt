/*
 * Handles a response for MainActivity. When data is present, it switches the pager to a page
 * chosen by pageType, or, for pageType 1 with playlet data, schedules a follow-up task after 1.5
 * seconds. Most outcomes are reported to analytics as a success or a failure, and transport errors
 * fall back to a tourist login.
 */
package app.home

import android.os.Handler
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.SendPlayResp
import com.lanlevel.playlet.station.AnalyticsManage
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding

class SendPlayListener(val activity: MainActivity) : SuccessListener, OtherExceptionListener {
    override fun onSuccess(result: Any?) {
        val activity = this.activity
        val sendPlayResp = result as SendPlayResp?

        try {
            // A null response or missing data is reported as a failure, with the response message
            // appended; that message may itself be null.
            if (sendPlayResp?.data == null) {
                AnalyticsManage.presentInterfaceFail(
                    activity,
                    StringBuilder().append("数据为空").append(sendPlayResp?.message).toString()
                );
            } else {
                val pageType = sendPlayResp.data.pageType
                // Any pageType other than 1, including null, is checked against the codes 1000 to
                // 1003.
                if (pageType == null || pageType != 1) {
                    // 1000 goes to page 2, 1001 to page 1, and 1002 and 1003 both go to page 0.
                    // Each switch runs without animation and reports the pageType. Any other
                    // value, for example 5, changes nothing and reports nothing.
                    if (pageType != null && pageType == 1000) {
                        (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(2, false);
                        AnalyticsManage.presentInterfaceSucceed(activity, sendPlayResp.data.pageType);
                    } else if (pageType != null && pageType == 1001) {
                        (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(1, false);
                        AnalyticsManage.presentInterfaceSucceed(activity, sendPlayResp.data.pageType);
                    } else if (pageType != null && pageType == 1002) {
                        (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(0, false);
                        AnalyticsManage.presentInterfaceSucceed(activity, sendPlayResp.data.pageType);
                    } else if (pageType != null && pageType == 1003) {
                        (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(0, false);
                        AnalyticsManage.presentInterfaceSucceed(activity, sendPlayResp.data.pageType);
                    }
                } else if (sendPlayResp.data.playletData != null) {
                    // With pageType 1 and playlet data, success is reported with the playlet id
                    // before the delayed task runs.
                    AnalyticsManage.presentInterfaceSucceed(
                        activity,
                        sendPlayResp.data.playletData.id
                    );
                    // The Handler is bound to the current thread's looper and runs the task, built
                    // from the response and the activity, after 1500 ms.
                    Handler().postDelayed(
                        androidx.core.content.res.a_2(2, sendPlayResp, activity), 1500L
                    );
                } else {
                    // pageType 1 without playlet data is reported as a failure.
                    AnalyticsManage.presentInterfaceFail(
                        activity,
                        "无送剧数据" + sendPlayResp.message
                    );
                }
            }
        } catch (e: Throwable) {
            // Any exception in these steps, including a failed binding cast, is printed and
            // reported as a failure with its message.
            e.printStackTrace()
            AnalyticsManage.presentInterfaceFail(
                activity,
                StringBuilder("送剧失败").append(e.message).toString()
            )
        }
    }

    override fun onError(e: Throwable) {
        val activity = this.activity
        // loginModel must be non-null here; the !! throws otherwise.
        activity.loginModel!!.loginAsTourist(activity)
    }
}
