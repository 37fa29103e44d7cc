package livecallback

import com.lanlevel.playlet.module.dec.activity.CalnemexVideoModel
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.PlayleChoiceResp

/**
 * Success of the similar-playlets request made at a playlet's last episode (kind 1, the only one
 * used): the episodes of the first playlet offered are requested, so the player can move on to
 * it. A code above 0 or an empty list changes nothing.
 */
class ModelSuccessCallback(private val model: CalnemexVideoModel, private val kind: Int) :
    SuccessListener {

    override fun onSuccess(data: Any?) {
        val resp = data as PlayleChoiceResp? ?: return
        if (resp.code > 0) return
        val playlet = resp.data.playletList.firstOrNull() ?: return
        model.requestPlayEpisode(playlet.id)
    }
}
