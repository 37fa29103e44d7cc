/*
 * Click listener tied to a diversity adapter item; its onClick has no effect.
 */
package adapter

import android.view.View
import com.lanlevel.playlet.module.dec.adapter.VideoDecPopDiversityAdapter

class DiversityClickListener(
    private val adapter: VideoDecPopDiversityAdapter,
    position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Clicking does nothing.
    }
}
