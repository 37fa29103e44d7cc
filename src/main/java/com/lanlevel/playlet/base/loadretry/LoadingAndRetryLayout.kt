/*
 * Wraps a screen's content in a FrameLayout that switches between content, loading, retry and
 * empty child views, keeping one of the set ones visible. A caller first passes its views to
 * setViews, which adds the loading and retry views as children and starts on the content. Later
 * calls to showOnly swap what is shown. The getters hand back the stored views, so callers can
 * wire retry clicks or pass them to showOnly.
 */
package com.lanlevel.playlet.base.loadretry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * A null context throws a NullPointerException when it is passed on to FrameLayout.
 */
class LoadingAndRetryLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) :
    FrameLayout(context!!, attrs, defStyleAttr) {
    private var loadingView: View? = null
    private var retryView: View? = null
    private var emptyView: View? = null
    private var contentView: View? = null
    private val inflater =
        LayoutInflater.from(context)

    fun showOnly(view: View?) {
        // Null does nothing, and a view that matches no slot falls through every branch, leaving
        // all visibilities as they were.
        if (view == null) return
        if (view == loadingView) {
            if (loadingView != null) loadingView!!.visibility = VISIBLE
            if (retryView != null) retryView!!.visibility = GONE
            if (emptyView != null) emptyView!!.visibility = GONE
            if (contentView != null) contentView!!.visibility = GONE
        } else if (view == retryView) {
            if (retryView != null) retryView!!.visibility = VISIBLE
            if (loadingView != null) loadingView!!.visibility = GONE
            if (emptyView != null) emptyView!!.visibility = GONE
            if (contentView != null) contentView!!.visibility = GONE
        } else if (view == contentView) {
            if (contentView != null) contentView!!.visibility = VISIBLE
            if (loadingView != null) loadingView!!.visibility = GONE
            if (emptyView != null) emptyView!!.visibility = GONE
            if (retryView != null) retryView!!.visibility = GONE
        } else if (view == emptyView) {
            if (emptyView != null) emptyView!!.visibility = VISIBLE
            if (loadingView != null) loadingView!!.visibility = GONE
            if (contentView != null) contentView!!.visibility = GONE
            if (retryView != null) retryView!!.visibility = GONE
        }
    }

    fun getLoadingView() : View? {
        return loadingView
    }

    fun getRetryView() : View? {
        return retryView
    }

    fun  getContentView() :View? {
        return contentView
    }

    fun getEmptyView() : View? {
        return emptyView
    }

    /** Fills the slots (LoadingViewHolder): the content already added, loading and retry added here. */
    fun setViews(content: View, loading: View, retry: View) {
        contentView = content
        loadingView = loading
        retryView = retry
        addView(loading)
        addView(retry)
        // Ending with showOnly makes the newly added loading and retry views start hidden, with
        // the content shown.
        showOnly(content)
    }
    companion object {
        private const val DEFAULT_VALUE = -1
    }
}
