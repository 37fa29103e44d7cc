package com.lanlevel.playlet.network.listener

/**
 * Called by ResultObserver for LoadResult.Loading.
 */
fun interface LoadingListener {
    fun onLoading()
}
