/*
 * Callback contract that hands a TaskDetail to its implementer.
 */
package com.lanlevel.playlet.module.welfare.listener

import com.lanlevel.playlet.network.response.TaskDetail

interface TaskDetailDataListener {
    fun taskDetailData(taskDetail: TaskDetail)
}
