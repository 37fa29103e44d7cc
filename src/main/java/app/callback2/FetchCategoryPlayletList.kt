/*
 * Loads one page of playlets for a category through a signed request and wraps each item with its
 * category and page number for the list UI. When the server reports no further pages and a next
 * category is given, that category is appended after the items so the list can move on to it.
 */
package app.callback2

import app.device.PublicParams
import com.lanlevel.playlet.network.response.CategoryDetail
import com.lanlevel.playlet.network.response.CategoryPlayletListWrapper
import com.lanlevel.playlet.network.response.CategoryPlayletWrapper
import network.ApiClients

/**
 * 获取分类下的短剧列表
 */
suspend fun fetchCategoryPlayletList(category:CategoryDetail,page:Int,planId:String,tabIdx:String,isRefresh:Boolean,nextCategory:CategoryDetail?=null
):CategoryPlayletListWrapper {
    // The sign is computed over this exact string, so its key order and values are what the
    // signature covers.
    var pre = "cate_idx=${category.cate_idx}&page=$page&plan_id=$planId&position_id=${category.position_id}&tab_idx=$tabIdx&type=${category.type}"
    pre += "&signSecret=YOUR_SIGN_SECRET"
    val sign = PublicParams.md5(pre)

    // The !! operators throw NullPointerException if cate_idx, type or position_id is null.
    val response = ApiClients.apiService.getCategoryPlayletList(planId,tabIdx,category.cate_idx!!,category.type!!,category.position_id!!,page,sign)

    val playletDto = response.data
    val playletList = playletDto?.playlet_list
    val uiList = playletList?.map { CategoryPlayletWrapper(it, category, page) }
    val res = CategoryPlayletListWrapper(isRefresh = isRefresh)
    // Missing or empty data leaves uiList empty instead of failing.
    if(!uiList.isNullOrEmpty())
        res.uiList.addAll(uiList)
    // Only has_next equal to 0 appends the next category; a null playletDto gives null, which is
    // not 0.
    if(playletDto?.has_next==0&&nextCategory!=null)
        res.uiList.add(nextCategory)
    return res
}
