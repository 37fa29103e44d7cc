/*
 * Single callback that hands a user id string to its implementer.
 */
package com.lanlevel.playlet.module.withdraw.listener

interface AccountBindingListener {

    fun accountBinding(userId: String)

}
