package app.layout

import android.util.SparseIntArray

abstract class LayoutMapper<T>(defaultLayoutId: Int) {

    var layouts = SparseIntArray()

    /**
     * Maps viewType to a layout id, with the whole item list available.
     */
    abstract fun getLayoutId(viewType: Int, items: List<*>): Int
}
