package recommend.listeners

import android.view.View

import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.galrezo.freeplay.playlet.databinding.FragmentRecommendBinding

class PlayletEpisodeLaunch(private val fragment: RecommendFragment, private val position: Int) :
    (View) -> Unit {
    override fun invoke(it: View) {
        //viewbinding 获取loadinglayout
        (fragment.binding as FragmentRecommendBinding).loadingLayout.visibility = View.VISIBLE
        // The loading layout is shown even when the fragment has no activity, in which case no ad
        // is requested. position must be at least 1: the id and the episode index both come from
        // item position - 1.
        fragment.activity?.let { context ->
            fragment.adManager?.loadRewardAd(
                context,
                fragment.playletList!![position - 1].id,
                fragment.playletList!![position - 1].watchingEpisodeIndex.toString(),
                fragment.channelCode,
                fragment.pendingUrl,
                fragment.pendingTitle,
                fragment.pendingId,
                fragment,
                fragment
            )
        }

    }
}
