package app.layout

import android.util.SparseIntArray
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

abstract class LayoutMapper<T>(defaultLayoutId: Int, var layouts: SparseIntArray = SparseIntArray()) :
    BaseMultiTypeDelegate<T>(layouts) {

    /**
     * Gives the item type at a position, with the whole item list available; layouts maps each
     * item type to its layout id.
     */
    abstract fun getLayoutId(viewType: Int, items: List<T>): Int

    override fun getItemType(data: List<T>, position: Int): Int = getLayoutId(position, data)
}
