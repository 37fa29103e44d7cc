package com.lanlevel.playlet.network.listener

/**
 * Called by ResultObserver for a LoadResult.Error that holds an ApiException.
 */
fun interface ApiExceptionListener {
    fun onError(apiException: ApiException)
}
