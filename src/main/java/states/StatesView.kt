package states

import android.view.View

/**
 * Callbacks of a fragment whose view LoadingViewHolder has wrapped.
 */
interface StatesView {
    fun onShowEmpty()
    fun onShowLoading()
    fun onShowError()
    fun onHideStates()
    fun onShowRetry()
    fun onShowContent()
    fun onLoadingViewCreated(loadingView: View)
    fun onRetryViewCreated(retryView: View)
}
