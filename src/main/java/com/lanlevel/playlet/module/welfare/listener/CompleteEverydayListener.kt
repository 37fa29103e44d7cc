/*
 * Callback contract taking a Task for completion, daily sign-in and direct-completion events.
 */
package com.lanlevel.playlet.module.welfare.listener

import com.lanlevel.playlet.network.response.Task

interface CompleteEverydayListener {
    fun onComplete(item: Task)
    fun everydaySignIn(item: Task)
    fun onDirectComplete(item: Task)
}
