package states

import android.view.View
import com.lanlevel.playlet.base.loadretry.LoadingAndRetryLayout

/**
 * Wraps a fragment's view in a LoadingAndRetryLayout; the fragment returns the wrapper.
 */
class LoadingViewHolder {

    fun wrap(view: View, statesView: StatesView): View {
        val layout = LoadingAndRetryLayout(view.context)
        layout.addView(view)
        return layout
    }
}
