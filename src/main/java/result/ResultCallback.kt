package result

import android.view.View
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.PlayleChoiceResp

/**
 * Feed results of the recommend page (kind 2): a non-empty page of playlets is shown, keyed by the
 * response's policy and position ids; an empty or failed first page shows the empty view.
 */
class ResultCallback(private val fragment: RecommendFragment, private val kind: Int) : SuccessListener {
    override fun onSuccess(result: Any?) {
        val resp = result as PlayleChoiceResp?
        if (resp?.data == null || resp.code > 0 || resp.data.playletList.isEmpty()) {
            if (fragment.playletList.isNullOrEmpty()) {
                fragment.binding.emptyView.root.visibility = View.VISIBLE
            }
            return
        }
        fragment.binding.emptyView.root.visibility = View.GONE
        fragment.sourceId = resp.data.policyId
        fragment.sourceType = resp.data.resourceId
        fragment.showPlaylets(resp.data.policyId, resp.data.resourceId, resp.data.playletList.toMutableList())
    }
}
