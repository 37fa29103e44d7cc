/*
 * Callback for sign-in success and for watching a video ad for a Task with an award_type.
 */
package com.lanlevel.playlet.module.welfare.listener

import com.lanlevel.playlet.network.response.Task

interface NewSignInLookAdListener {
    fun signInSucceed()

    fun lookVideoAd(task: Task,award_type: Int)
}
