package loadstate

import android.view.View
import android.view.ViewGroup
import com.lanlevel.playlet.base.loadretry.LoadingAndRetryLayout

/**
 * Puts a content view inside a LoadingAndRetryLayout, in the content view's place in its parent.
 */
class LoadingViewHolder {

    var loadingAndRetryLayout: LoadingAndRetryLayout? = null

    fun attach(contentView: View, statesView: StatesView) {
        val parent = contentView.parent as ViewGroup
        val index = parent.indexOfChild(contentView)
        val layoutParams = contentView.layoutParams
        parent.removeView(contentView)
        val layout = LoadingAndRetryLayout(contentView.context)
        layout.addView(contentView)
        parent.addView(layout, index, layoutParams)
        loadingAndRetryLayout = layout
    }
}
