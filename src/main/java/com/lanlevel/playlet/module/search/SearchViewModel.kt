/*
 * Holds the search screen's two LoadResult streams, hot recommendations and search results; each
 * *Data property refers to the same object as its *LiveData property.
 */
package com.lanlevel.playlet.module.search

import androidx.lifecycle.MutableLiveData
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.PlayleChoiceResp
import com.lanlevel.playlet.network.response.SearchResp
import app.loadstate.LoadResult

class SearchViewModel : BaseViewModel() {

    val choiceLiveData = MutableLiveData<LoadResult<PlayleChoiceResp>>()
    val choiceData = choiceLiveData

    val searchLiveData = MutableLiveData<LoadResult<SearchResp>>()
    val searchData = searchLiveData
}
