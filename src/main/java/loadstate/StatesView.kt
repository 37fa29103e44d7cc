package loadstate

import android.view.View

/**
 * Callbacks of a screen whose content LoadingViewHolder has put in a LoadingAndRetryLayout.
 */
interface StatesView {
    fun onLoadingViewCreated(loadingView: View)
    fun onRetryViewCreated(retryView: View)
    fun onLoadingShown()
    fun onRetryShown()
    fun onErrorShown()
    fun onNoNetShown()
    fun onContentShown()
    fun onEmptyShown()
}
