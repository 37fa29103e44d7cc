package com.lanlevel.playlet.network.listener

/**
 * Called by ResultObserver with the data of a LoadResult.Success. It is also a (Any?) -> Unit, so
 * it stands wherever a typed success lambda may.
 */
interface SuccessListener : (Any?) -> Unit {
    fun onSuccess(data: Any?)

    override fun invoke(data: Any?) = onSuccess(data)
}
