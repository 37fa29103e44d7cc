/*
 * Opens the adapter's episode dialog with all of its episodes; if no listener is set, the click
 * does nothing.
 */
package adapter

import android.view.View
import com.lanlevel.playlet.module.dec.adapter.DecVideoAdapter

class DecAdapterClickHandler(
    private val adapter: DecVideoAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val listener = adapter.listener
        if (listener != null) {
            listener.showEpisodeDialog(adapter.episodes)
        }
    }
}
