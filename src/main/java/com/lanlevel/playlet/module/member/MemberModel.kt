/*
 * Holds the member screen's two LiveData streams, product list and payment result, each wrapping a
 * LoadResult; the Live names alias the same objects.
 */
package com.lanlevel.playlet.module.member

import androidx.lifecycle.MutableLiveData
import app.loadstate.LoadResult
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.MemberPayResp
import com.lanlevel.playlet.network.response.ProductListResp

class MemberModel : BaseViewModel() {

    val _payResultData = MutableLiveData<LoadResult<MemberPayResp>>()
    val _productListData = MutableLiveData<LoadResult<ProductListResp>>()

    val payResultLive = _payResultData
    val productListLive = _productListData
}
