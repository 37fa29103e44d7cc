/*
 * Fetches dialog choice data for one playlet, signing the request with an md5 of its query
 * parameters in alphabetical order.
 */
package app.home

import app.device.PublicParams
import com.lanlevel.playlet.network.response.PlayleChoiceResp
import network.ApiClients

class DialogChoiceDataRequest(private val playletId: String, private val scene:Int?,private val page:Int?) {
    suspend operator fun invoke(): PlayleChoiceResp {
        // Keyword is sent empty to match the empty keyword in the signed string.
        return ApiClients.apiService.getDialogChoice(playletId, "",scene,page,
            PublicParams.md5("keyword=&page=${page}&playlet_id=${playletId}&scene=${scene}"+ "&signSecret=YOUR_SIGN_SECRET")
        )
    }
}
