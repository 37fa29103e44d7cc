package app.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.diff.`BrvahAsyncDiffer$submitList$1$result$1`

class DiffComputeTask<T>(
    val differ: AsyncListDiffer<T>,
    val oldList: List<T>,
    val newList: MutableList<T>,
    val runGeneration: Int,
    val commitCallback: Runnable?
) : Runnable {
    override fun run() {
        // Diffing runs on whatever thread executes this task; only the finished result is posted
        // to differ.executor.
        val result = DiffUtil.calculateDiff(
            `BrvahAsyncDiffer$submitList$1$result$1`(
                oldList,
                newList,
                differ,
            ),
        )

        // The generation captured at submit travels with the result so a superseded diff can be
        // dropped there.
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
