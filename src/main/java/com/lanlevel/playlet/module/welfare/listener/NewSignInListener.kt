/*
 * Callback with signInSucceed and signInFill, the latter passing a nullable adecode string.
 */
package com.lanlevel.playlet.module.welfare.listener

interface NewSignInListener {
    fun signInSucceed()
    fun signInFill(adecode: String?)
}
