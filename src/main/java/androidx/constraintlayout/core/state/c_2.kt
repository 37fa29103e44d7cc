package androidx.constraintlayout.core.state

import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener

/**
 * A ResultObserver listener that ignores the event it is given (loading, an API error or another
 * error): the screens that pass it show nothing for these states. mode only tells the call sites
 * apart.
 */
class c_2(val mode: Int) : LoadingListener, ApiExceptionListener, OtherExceptionListener {
    override fun onLoading() {}

    override fun onError(apiException: ApiException) {}

    override fun onError(throwable: Throwable) {}
}
