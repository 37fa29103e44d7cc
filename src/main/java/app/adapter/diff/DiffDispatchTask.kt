/*
 * Applies a computed diff to the adapter on the differ's executor, then notifies listeners.
 * Example: if generation 4 was submitted before this task for generation 3 runs, the task does
 * nothing.
 */
package app.adapter.diff

import androidx.recyclerview.widget.DiffUtil

class DiffDispatchTask<T>(
    val differ: AsyncListDiffer<T>,
    val generation: Int,
    val newList: MutableList<T>,
    val result: DiffUtil.DiffResult,
    val commitCallback: Runnable?
) : Runnable {
    override fun run() {
        // Only apply the result if no newer list was submitted in the meantime
        if (differ.generation == generation) {
            val adapter = differ.adapter
            // Copied before the in-place clear, so listeners receive the contents from before the
            // update.
            val previousList = ArrayList(adapter.data)
            // The data is replaced before updates are dispatched, so notified positions match the
            // new contents.
            adapter.data.apply { clear(); addAll(newList) }
            result.dispatchUpdatesTo(differ.updateCallback)
            differ.notifyListeners(previousList, commitCallback)
        }
    }
}
