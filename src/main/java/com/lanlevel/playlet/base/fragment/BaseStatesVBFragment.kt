/*
 * Fragment base that takes the binding root inflated by BaseVBFragment and wraps it in a
 * LoadingViewHolder, registering itself as the StatesView. Every state callback is final and
 * empty, so subclasses cannot react to state changes.
 */
package com.lanlevel.playlet.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import states.LoadingViewHolder
import states.StatesView

abstract class BaseStatesVBFragment<VB : ViewBinding> : BaseVBFragment<VB>(), StatesView {

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The parent's onCreateView returns its rootView, which is set once inflation succeeds.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        return LoadingViewHolder().wrap(view, this)
    }

    final override fun onShowEmpty() {}


    final override fun onShowLoading() {
    }

    final override fun onShowError() {
    }

    final override fun onHideStates() {
    }

    final override fun onShowRetry() {
    }

    final override fun onShowContent() {
    }

    final override fun onLoadingViewCreated(loadingView: View) {
    }

    final override fun onRetryViewCreated(retryView: View) {
    }

}
