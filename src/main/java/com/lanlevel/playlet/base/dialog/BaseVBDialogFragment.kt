/*
 * Dialog fragment base that inflates its ViewBinding by reflection on the subclass's type
 * argument. It builds a window as wide as the screen and two thirds of its height (full height for
 * UnlockVideoDialog), then runs initViews and initData once the view exists. Showing goes through
 * showInActivity, which dismisses any dialog fragment already under the same tag before adding
 * this one. showOnce passes the class name as that tag, so a second dialog of the same class
 * replaces the first. Every dismissal is forwarded to dismissListener.
 */
package com.lanlevel.playlet.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.lanlevel.playlet.R
import com.lanlevel.playlet.login.ui.LogoutDialog
import com.lanlevel.playlet.module.dec.pop.CSJDecDialog
import com.lanlevel.playlet.module.dec.pop.RecommendDialog
import com.lanlevel.playlet.module.dialog.UnlockVideoDialog
import java.lang.reflect.ParameterizedType

abstract class BaseVBDialogFragment<VB : ViewBinding> : DialogFragment() {

    companion object {
        /**
         * Static entry point for Java callers; it delegates to the instance showOnce.
         */
        @JvmStatic
        fun showOnce(base: BaseVBDialogFragment<*>, activity: FragmentActivity) {
            base.showOnce(activity)
        }
    }

    fun showOnce(activity: FragmentActivity) {
        showInActivity(activity, this::class.java.name)
    }

    lateinit var binding: VB

    /**
     * Back-key cancelling is disabled only for LogoutDialog.
     */
    open fun allowCancel(): Boolean {
        return this !is LogoutDialog
    }

    /**
     * Outside-touch cancelling is disabled only for RecommendDialog.
     */
    open fun shouldCancelOnTouchOutside(): Boolean {
        return this !is RecommendDialog
    }

    var dismissListener: DismissListener? = null

    open fun shouldDisplay(): Boolean {
        return true
    }

    @StyleRes
    open fun getThemeResId(): Int {
        return R.style.dialog_default
    }

    /**
     * Only CSJDecDialog has its decor padding zeroed, letting its content reach the window edges.
     */
    open fun isDecorPaddingRemoved(): Boolean {
        return this is CSJDecDialog
    }

    open fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    open fun setDimAmount(dimAmount: Float) {
        dialog?.window?.setDimAmount(dimAmount)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When shouldDisplay is false the fragment dismisses itself during creation, before any
        // dialog or view is built.
        if (!shouldDisplay()) {
            dismiss()
            return
        }
        if (shouldDisplay()) {

        } else {

        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), getThemeResId())
        // Any exception during window setup is swallowed, and the dialog is returned with whatever
        // settings were applied up to that point.
        try {
            isCancelable = allowCancel()
            val window: Window? = dialog.window
            if (window != null) {
                window.setGravity(getGravity())
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val attributes = window.attributes
                if (isDecorPaddingRemoved()) {
                    window.decorView.setPadding(0, 0, 0, 0)
                }
                // These attributes overwrite the MATCH_PARENT layout set above, using the
                // display's pixel sizes.
                attributes.width = window.windowManager.defaultDisplay.width
                if (this is UnlockVideoDialog){
                    attributes.height = window.windowManager.defaultDisplay.height
                }else{
                    // Division happens before multiplication. A 2000-pixel display gives 2000/3 =
                    // 666, times 2 = 1332.
                    attributes.height = window.windowManager.defaultDisplay.height/3*2
                }
                window.attributes = attributes
            }
            dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside())
        } catch (ignored: Exception) {
        }
        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The direct superclass must be parameterized, with the binding class as its first type
        // argument. Otherwise this cast throws, outside the try.
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[0] as Class<*>
        var view: View? = null
        try {
            // This calls the binding class's static inflate(LayoutInflater). Any failure is
            // swallowed, leaving the view null and binding unset.
            val method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as VB
            view = binding.root
        } catch (e: Throwable) {

        }
        return view
    }

    /**
     * super runs first, so the fragment is already being removed when the listener fires.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    abstract fun initViews()
    abstract fun initData()

    /**
     * The fragment is added through a transaction committed with state loss allowed, so showing
     * after state is saved does not throw.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    fun showInActivity(fragmentActivity: FragmentActivity, tag: String) {
        val fragmentManager = fragmentActivity.supportFragmentManager
        val fragmentByTag = fragmentManager.findFragmentByTag(tag)
        if (fragmentByTag != null && fragmentByTag is DialogFragment) {
            fragmentByTag.dismiss()
        }
        show(fragmentManager, tag)
    }

    /**
     * If initViews or initData throws, the dialog dismisses itself instead of letting the error
     * propagate.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initViews()
            initData()
        } catch (throwable: Throwable) {
            dismiss()
        }
    }

    interface DismissListener {
        fun onDismiss()
    }
}
