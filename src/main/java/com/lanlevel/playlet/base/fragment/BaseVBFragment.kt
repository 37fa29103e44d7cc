/*
 * Fragment base that inflates its ViewBinding by reflection once and reuses the same root view
 * each time the view is recreated. It turns resume, pause, hidden changes and user-visible hints
 * into onVisible and onInvisible callbacks. For example, the first resume while visible calls
 * onVisible then onFirstVisible, a pause calls onInvisible, and the next resume calls onVisible
 * then onVisibleAgain. Visibility also cascades down the fragment tree.
 */
package com.lanlevel.playlet.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseVBFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    var rootView: View? = null

    open fun onInit() {}
    open fun onVisible() {}
    open fun onInvisible() {}
    open fun onFirstVisible() {}
    open fun onVisibleAgain() {}
    open fun onViewReady() {}

    /**
     * True between an onVisible call and the matching onInvisible; it stops repeated notifications
     * from different triggers.
     */
    var isVisibleNotified = false

    var firstShow = true

    fun dispatchVisible() {
        // A child waits until its BaseVBFragment parent is visible; the parent's own dispatch
        // later walks its children.
        if (parentFragment != null && parentFragment is BaseVBFragment<*> && !(parentFragment as BaseVBFragment<*>).isVisibleNotified) {
            return
        }
        // Resumed, not hidden and user-visible must all hold at once. Any one of the triggers can
        // complete the set.
        if (isResumed && !isHidden && userVisibleHint && !isVisibleNotified) {
            isVisibleNotified = true
            onVisible()
            if (firstShow) {
                firstShow = false
                onFirstVisible()
            } else {
                onVisibleAgain()
            }

            // Children of type BaseVBFragment are notified after this fragment, so their parent
            // check now passes.
            for (fragment in childFragmentManager.fragments) {
                if (fragment is BaseVBFragment<*>) {
                    (fragment as BaseVBFragment<*>).dispatchVisible()
                }
            }
        }
    }

    fun dispatchHidden() {
        // Hiding is skipped unless visibility was reported, so onInvisible always follows an
        // onVisible.
        if (isVisibleNotified) {
            isVisibleNotified = false
            onInvisible()
            for (fragment in childFragmentManager.fragments) {
                if (fragment is BaseVBFragment<*>) {
                    (fragment as BaseVBFragment<*>).dispatchHidden()
                }
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation happens only for the first view. Later calls return the same root, keeping its
        // state.
        if (rootView == null) {
            val type = javaClass.genericSuperclass as ParameterizedType
            val cls = type.actualTypeArguments[0] as Class<*>
            try {
                val method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
                binding = method.invoke(null, layoutInflater) as VB
            } catch (e: Throwable) {
                // The InvocationTargetException wrapper is stripped, so callers see the exception
                // inflate itself threw.
                throw if (e is InvocationTargetException && e.targetException != null) e.targetException else e
            }
            // Binding is initialized here because a failed inflate has already thrown.
            rootView = binding.root
        } else {
            rootView?.let {
                val parent = it.parent
                // A reused root must be detached from its old container before the fragment system
                // can attach it again.
                if (parent != null && parent is ViewGroup) {
                    parent.removeView(rootView)
                }
            }

        }

        return rootView
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            dispatchVisible()
        } else {
            dispatchHidden()
        }
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchHidden()
        } else {
            dispatchVisible()
        }
    }

    /**
     * Pausing always reports hidden, and resuming re-checks the other visibility conditions.
     */
    override fun onPause() {
        super.onPause()
        dispatchHidden()
    }

    override fun onResume() {
        super.onResume()
        dispatchVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

}
