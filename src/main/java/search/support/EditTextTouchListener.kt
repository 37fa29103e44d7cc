package search.support

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.lanlevel.playlet.util.KeyboardUtils

/**
 * Touching the search input brings the keyboard back. Returns false so the EditText still handles
 * the touch (cursor placement, focus).
 */
class EditTextTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            KeyboardUtils.showKeyboard(v as EditText)
        }
        return false
    }
}
