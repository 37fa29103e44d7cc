/*
 * Callback contract for completion and direct completion of a TaskStage.
 */
package com.lanlevel.playlet.module.welfare.listener

import com.lanlevel.playlet.network.response.TaskStage

interface  CompleteTimeListener {
    fun onComplete(item: TaskStage)
    fun onDirectComplete(item: TaskStage)
}
