/*
 * Starts the activity's search when Enter is released.
 */
package search.support

import android.view.KeyEvent
import android.view.View
import com.lanlevel.playlet.module.search.SearchActivity

// 对键盘的监听
class SearchKeyListener(val activity: SearchActivity) : View.OnKeyListener {

    override fun onKey(
        v: View?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Matching only ACTION_UP keeps one press from searching twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && (event.action == KeyEvent.ACTION_UP)) { // 同时判断按下的是否为回车键
            activity.search()
        }
        // Returning false never consumes the key event.
        return false
    }
}
