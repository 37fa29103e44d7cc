/*
 * Loads one page of the record list filtered by flag, signing flag and page with md5, as a suspend
 * function value.
 */
package app.home

import app.device.PublicParams
import com.lanlevel.playlet.network.response.RecordListResp
import network.ApiClients

class RecordListRequest(private val flag:Int?,private val page:Int) : suspend () -> RecordListResp {
    override suspend fun invoke(): RecordListResp {
        return ApiClients.apiService.getRecordList(flag,page,
            PublicParams.md5("flag=${flag}&page=${page}"+ "&signSecret=YOUR_SIGN_SECRET")
        )
    }
}
