package com.lanlevel.playlet.network.listener

/**
 * Called by ResultObserver for a LoadResult.Error that holds any other Throwable.
 */
fun interface OtherExceptionListener {
    fun onError(throwable: Throwable)
}
