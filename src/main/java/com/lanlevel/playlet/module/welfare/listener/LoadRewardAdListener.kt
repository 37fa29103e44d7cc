/*
 * Callback for a reward ad ending without reward, or with reward and a nullable preEcpm.
 */
package com.lanlevel.playlet.module.welfare.listener

interface LoadRewardAdListener {
    fun onAdNoReward()
    fun onAdReward(preEcpm :String?)
}
