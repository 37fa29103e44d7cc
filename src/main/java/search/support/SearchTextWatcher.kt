/*
 * Reacts to edits in the search box. Each change clears the activity's keyword, and emptied text
 * clears the results, returns to the hot view and reopens the keyboard.
 */
package search.support

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.util.KeyboardUtils

class SearchTextWatcher(val activity: SearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        activity.binding.searchInput.selectionEnd
        s.toString().trim()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        try {
            val input = s.toString().trim()
            // This is reset on each change, including non-empty input, so the keyword from an
            // earlier search is dropped.
            activity.keyword = null
            // The input is trimmed first, so whitespace-only text is treated as empty.
            if (TextUtils.isEmpty(input)) { //文本为空时
                activity.binding.rangeImage.visibility = View.INVISIBLE
                //清除列表和数据
                activity.resultAdapter?.run {
                    if (items != null) {
                        items!!.clear()
                        this.notifyDataSetChanged()
                    }
                }
                activity.setViewState(activity.STATE_HOT)
                //打开虚拟键盘
                KeyboardUtils.showKeyboard(activity.binding.searchInput)
            } else { //有文本输入的时候
                input.trim()
                // rangeImage shows only while the trimmed input is non-empty.
                activity.binding.rangeImage.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }
}
