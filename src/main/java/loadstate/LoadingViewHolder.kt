package loadstate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.base.loadretry.LoadingAndRetryLayout

/**
 * Puts a content view inside a LoadingAndRetryLayout, in the content view's place in its parent,
 * with a loading view and a retry (no network) view that the screen gets to wire up.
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
        val inflater = LayoutInflater.from(contentView.context)
        val loadingView = inflater.inflate(R.layout.zy_progress_bar_intern, layout, false)
        val retryView = inflater.inflate(R.layout.zy_network_unavilable_view, layout, false)
        layout.setViews(contentView, loadingView, retryView)
        statesView.onLoadingViewCreated(loadingView)
        statesView.onRetryViewCreated(retryView)
        loadingAndRetryLayout = layout
    }
}
