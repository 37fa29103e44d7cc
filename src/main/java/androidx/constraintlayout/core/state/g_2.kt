package androidx.constraintlayout.core.state

import android.content.Context
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * A ResultObserver listener that ignores the event it is given (loading, an API error or another
 * error), and the default refresh header creator (a classic header). mode only tells the call
 * sites apart.
 */
class g_2(val mode: Int) : LoadingListener, ApiExceptionListener, OtherExceptionListener,
    DefaultRefreshHeaderCreator {
    override fun onLoading() {}

    override fun onError(apiException: ApiException) {}

    override fun onError(throwable: Throwable) {}

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        ClassicsHeader(context)
}
