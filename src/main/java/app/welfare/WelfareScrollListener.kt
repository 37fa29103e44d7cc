/*
 * Switches the fragment's divider color by scroll position: above 100 pixels of vertical scroll it
 * uses color_d9d9db, otherwise color_f0f0ef.
 */
package app.welfare

import android.view.View
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.galrezo.freeplay.playlet.R

class WelfareScrollListener(val fragment: WelfareFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        with(fragment) {
            // Reads the scroll view's own scrollY rather than the callback arguments; for example,
            // 101 picks the first color and 100 the second.
            if (binding.bounceScrollView.scrollY > 100) {
                binding.divider.setBackgroundColor(
                    MyApplication.appContext.resources.getColor(R.color.color_d9d9db)
                )
            } else {
                binding.divider.setBackgroundColor(
                    MyApplication.appContext.resources.getColor(R.color.color_f0f0ef)
                )
            }
        }
    }

}
