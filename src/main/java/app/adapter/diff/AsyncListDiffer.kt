/*
 * Holds the state the diff tasks share: the adapter whose data gets replaced, a generation number
 * that lets stale results be dropped, the executor that delivers results, and the listeners told
 * after each applied update. DiffDispatchTask checks generation and then calls notifyListeners.
 */
package app.adapter.diff

import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import com.chad.library.adapter.base.diff.ListChangeListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class AsyncListDiffer<T>(
    val adapter: BaseQuickAdapter<T, *>,
    val config: AsyncDifferConfig<T>
) {
    /**
     * A DiffDispatchTask applies its result only while this still equals the number it carries.
     */
    var generation = 0

    val updateCallback = BrvahListUpdateCallback(adapter)

    var executor: Executor

    /**
     * Copy-on-write, so listeners may be added or removed while notifyListeners iterates.
     */
    val mListeners = CopyOnWriteArrayList<ListChangeListener<T>>()

    init {
        val mainThreadExecutor = MainThreadExecutor()
        executor = if (config.mainThreadExecutor != null) {
            config.mainThreadExecutor
        } else {
            mainThreadExecutor
        }

    }


    class MainThreadExecutor : Executor {
        val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    fun notifyListeners(oldList: List<T>, commitCallback: Runnable?) {
        for (listener in mListeners) {
            // The new list passed is the live adapter.data, not a snapshot.
            listener.onCurrentListChanged(oldList, adapter.data)
        }

        commitCallback?.run()
    }
}
