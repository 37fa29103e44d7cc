/*
 * Adds a loading/retry layer on top of the bound content view. initViews attaches a
 * LoadingViewHolder to mContentView, but only when isStateLayoutEnabled returns true. mContentView
 * is already set by then, because BaseVBActivity assigns it before initialize calls initViews.
 * showLoading and showRetry then switch which child the holder's layout shows. They post the
 * switch to the view when called off the main thread.
 */
package com.lanlevel.playlet.base.activity

import android.os.Looper
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lanlevel.playlet.base.loadretry.LoadingAndRetryLayout
import loadstate.LoadingViewHolder
import loadstate.StatesView

abstract class BaseStatesVBActivity<VB : ViewBinding> : BaseVBActivity<VB>(), StatesView {

    /**
     * Stays null when the state layout is disabled or before initViews; showLoading and showRetry
     * then return without doing anything.
     */
    var loadingHelper: LoadingViewHolder? = null

    override fun initViews() {
        if (isStateLayoutEnabled()) {
            loadingHelper = LoadingViewHolder()
            loadingHelper!!.attach(mContentView, this)
        }
    }

    fun showLoading() {
        val layout: LoadingAndRetryLayout = loadingHelper?.loadingAndRetryLayout ?: return
        // Views may only be changed on the main thread; from any other thread the switch is posted
        // and happens after this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            layout.showOnly(layout.getLoadingView())
        } else {
            layout.post { layout.showOnly(layout.getLoadingView()) }
        }
    }

    fun showRetry() {
        val layout: LoadingAndRetryLayout = loadingHelper?.loadingAndRetryLayout ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            layout.showOnly(layout.getRetryView())
        } else {
            layout.post { layout.showOnly(layout.getRetryView()) }
        }
    }

    /**
     * Returning false skips the holder entirely; BaseTitleVBActivity does this by default.
     */
    open fun isStateLayoutEnabled(): Boolean = true

    override fun onLoadingViewCreated(loadingView: View) {}

    override fun onRetryViewCreated(retryView: View) {}

    open fun onEmptyViewCreated(emptyView: View) {}

    /**
     * These state callbacks are final and empty, so subclasses cannot react to state changes
     * through them.
     */
    final override fun onLoadingShown() {}

    final override fun onRetryShown() {
    }

    final override fun onErrorShown() {
    }

    final override fun onNoNetShown() {
    }

    final override fun onContentShown() {
    }

    final override fun onEmptyShown() {
    }
}
