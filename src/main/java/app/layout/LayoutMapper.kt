package app.layout

import android.util.SparseIntArray
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

abstract class LayoutMapper<T>(defaultLayoutId: Int, var layouts: SparseIntArray = SparseIntArray()) :
    BaseMultiTypeDelegate<T>(layouts) {

    /**
     * Maps viewType to a layout id, with the whole item list available.
     */
    abstract fun getLayoutId(viewType: Int, items: List<T>): Int

    override fun getItemType(data: List<T>, position: Int): Int = getLayoutId(position, data)
}
