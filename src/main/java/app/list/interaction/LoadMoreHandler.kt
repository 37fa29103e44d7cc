package app.list.interaction

import com.chad.library.adapter.base.listener.LoadMoreListenerImp as LoadMoreModule
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class LoadMoreHandler : LoadMoreModule {
    var loadState: Int = 0
    var listenerAttached: Boolean = false
    var loadMoreListener: OnLoadMoreListener? = null

    /**
     * Updates state before and after marking the listener attached; the listener is kept for the
     * retry footer.
     */
    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        updateLoadState()
        loadMoreListener = listener
        listenerAttached = true
        updateLoadState()
    }

    fun updateLoadState() { }
}
