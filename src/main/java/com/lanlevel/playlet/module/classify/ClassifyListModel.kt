/*
 * Holds two LiveData pairs in which each public name is the same object as its `ResultData` field.
 * The fragment fetches the tab list by passing `classifyResultData` to `request`, while
 * `loadCategory` runs a `ClassifyListFetcher` and delivers its wrappers into `wrapperResultData`.
 */
package com.lanlevel.playlet.module.classify

import androidx.lifecycle.MutableLiveData
import app.loadstate.LoadResult
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.ClassifyWrapper
import com.lanlevel.playlet.network.response.PlayletClassifyListResp

class ClassifyListModel : BaseViewModel() {

    val classifyResultData = MutableLiveData<LoadResult<PlayletClassifyListResp>>()
    val classifyList: MutableLiveData<LoadResult<PlayletClassifyListResp>> = classifyResultData


    val wrapperResultData = MutableLiveData<LoadResult<List<ClassifyWrapper>>>()
    val wrapperList: MutableLiveData<LoadResult<List<ClassifyWrapper>>> = wrapperResultData


    fun loadCategory(page: Int?, planId: Int?, tabIdx: Int?) {

        // The fetcher object itself is the suspend block passed to `request`, so each call builds
        // a new signed request from these three arguments.
        request(
            ClassifyListFetcher(
                page,
                planId,
                tabIdx,
            ),
            wrapperResultData,
        )
    }
}
