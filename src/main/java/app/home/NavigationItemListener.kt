/*
 * Moves MainActivity's pager to the page whose index equals the selected menu item's order.
 * Server-reported request errors are sent to analytics with the error message appended.
 */
package app.home

import android.view.MenuItem
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.station.AnalyticsManage
import com.google.android.material.navigation.NavigationBarView
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding

class NavigationItemListener(val activity: MainActivity) : ApiExceptionListener, NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = this.activity;

        // The item with order 2 also logs a welfareShow event before the page switch.
        if (item.getOrder() == 2) {
            AnalyticsManage.welfareShow(MyApplication.appContext, 1, 1);
        }

        (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(
            item.getOrder(), false
        )

        // Returning true lets the navigation bar mark the item as selected.
        return true
    }

    override fun onError(apiException: ApiException) {
        val activity = this.activity;

        ">>>>>送剧返回结果数据为空" + apiException.errMsg

        // A null errMsg is appended as the text "null".
        AnalyticsManage.presentInterfaceFail(activity, StringBuilder("送剧失败").append(apiException.errMsg).toString())
    }
}
