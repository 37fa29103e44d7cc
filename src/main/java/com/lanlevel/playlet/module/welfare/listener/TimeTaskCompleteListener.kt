/*
 * Callback reporting a completed task by passing its TaskDetail.
 */
package com.lanlevel.playlet.module.welfare.listener

import com.lanlevel.playlet.network.response.TaskDetail

interface TimeTaskCompleteListener {
    fun onComplete(task: TaskDetail)
}
