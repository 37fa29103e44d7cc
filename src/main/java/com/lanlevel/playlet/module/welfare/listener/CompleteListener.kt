/*
 * Callback reporting completion with the coin and cash amounts added.
 */
package com.lanlevel.playlet.module.welfare.listener

interface CompleteListener {
    fun onComplete(addCoinNum: Int,addCashNum:Int)
}
