/*
 * Holds the item callback and background executor for the diff tasks. The callback decides item
 * identity, content equality and change payloads for every comparison that DiffComputeTask makes.
 */
package app.adapter.diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class AsyncDifferConfig<T> constructor(
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {

    /**
     * AsyncListDiffer reads this, and posts results through the main looper whenever it is null.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor? = null

    class Builder<T>(mDiffCallback: DiffUtil.ItemCallback<T>) {
        companion object {
            @JvmStatic
            val lock = Any()
            var sExecutor: ExecutorService? = null
        }

        val diffCallback: DiffUtil.ItemCallback<T>
        var backgroundThreadExecutor: Executor? = null

        init {
            diffCallback = mDiffCallback
        }
    }


}
