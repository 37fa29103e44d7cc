/*
 * Meets the up-fetch module interface; the listener passed to its setter is discarded, never
 * stored.
 */
package app.list.interaction

import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.listener.UpFetchListenerImp as UpFetchModule

class UpFetchHandler : UpFetchModule {
    override fun setOnUpFetchListener(listener: OnUpFetchListener?) { }
}
