package androidx.constraintlayout.core.state

import android.content.Context
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/**
 * A ResultObserver listener that ignores the event it is given (loading, an API error or another
 * error), and the default load-more footer creator (a classic footer). mode only tells the call
 * sites apart.
 */
class e_2(val mode: Int) : LoadingListener, ApiExceptionListener, OtherExceptionListener,
    DefaultRefreshFooterCreator {
    override fun onLoading() {}

    override fun onError(apiException: ApiException) {}

    override fun onError(throwable: Throwable) {}

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter =
        ClassicsFooter(context)
}
