/*
 * Abstract base for UI components: holds a Context and two lazily created id lists, and subclasses
 * supply a layout resource and an attach hook.
 */
package app.base

import android.content.Context
import androidx.annotation.LayoutRes

abstract class ComponentBase<T> {

    lateinit var context: Context

    private val itemIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    private val selectedIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onAttach()
}
