package recommend

import android.view.View
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment

/** The episode-select button opens the player of the page at position. */
class ActionClick(private val fragment: RecommendFragment, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.currentPosition = position
        fragment.onClick(v)
    }
}
