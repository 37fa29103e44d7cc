package recommend

import android.view.View
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment

/** A tap on the episode title opens the player of the page at position. */
class TitleClick(private val fragment: RecommendFragment, private val position: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.currentPosition = position
        fragment.onClick(it)
    }
}
