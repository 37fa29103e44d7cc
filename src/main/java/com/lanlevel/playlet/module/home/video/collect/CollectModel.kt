/*
 * Singleton view model that sends a follow-playlet request and publishes its load result through
 * watchResult for observers.
 */
package com.lanlevel.playlet.module.home.video.collect

import androidx.lifecycle.MutableLiveData

import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.WatchPlayletResp

import app.loadstate.LoadResult
import collect.remote.FollowPlayletFetch

object CollectModel : BaseViewModel() {
    val watchResult = MutableLiveData<LoadResult<WatchPlayletResp>>()


    fun watchPlaylet(
        watching: Int?,
        playletId: String?,
    ) {
        // A null playletId becomes the text "null" through toString instead of failing.
        request(FollowPlayletFetch(playletId = playletId.toString(), isFollowing = watching), watchResult)
    }
}
