/*
 * Computes the diff between a snapshot of the old list and the new list, then hands the result to
 * the differ's executor. The dispatch task carries runGeneration so that it can drop the result if
 * a newer submission came in while this ran.
 */
package app.adapter.diff

import androidx.recyclerview.widget.DiffUtil

class DiffComputeTask<T>(
    val differ: AsyncListDiffer<T>,
    val oldList: List<T>,
    val newList: MutableList<T>,
    val runGeneration: Int,
    val commitCallback: Runnable?
) : Runnable {
    override fun run() {
        // Adapts the element-based ItemCallback to DiffUtil's position-based Callback by indexing
        // both lists. A null element throws NullPointerException through the non-null assertions.
        val result = DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldList.size

                override fun getNewListSize(): Int = newList.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    differ.config.diffCallback.areItemsTheSame(oldList[oldItemPosition]!!, newList[newItemPosition]!!)

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    differ.config.diffCallback.areContentsTheSame(oldList[oldItemPosition]!!, newList[newItemPosition]!!)

                override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                    differ.config.diffCallback.getChangePayload(oldList[oldItemPosition]!!, newList[newItemPosition]!!)
            },
        )

        // The result is applied on the differ's executor rather than on the thread that computed
        // it.
        differ.executor.execute(
            DiffDispatchTask(
                differ,
                runGeneration,
                newList,
                result,
                commitCallback
            ),
        )
    }
}
