package app.list.interaction

import adapter.OnUpFetchListener
import adapter.UpFetchModule

class UpFetchHandler : UpFetchModule {
    /**
     * The listener is not stored, so this call has no effect.
     */
    override fun setOnUpFetchListener(listener: OnUpFetchListener?) { }
}
