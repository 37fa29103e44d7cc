package app.list.interaction

import com.chad.library.adapter.base.listener.LoadMoreListenerImp as LoadMoreModule
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class LoadMoreHandler : LoadMoreModule {
    var loadState: Int = 0
    var listenerAttached: Boolean = false

    /**
     * Updates state before and after marking the listener attached, and the listener itself is not
     * kept.
     */
    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        updateLoadState()
        listenerAttached = true
        updateLoadState()
    }

    fun updateLoadState() { }
}
