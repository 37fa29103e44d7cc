/*
 * Click callback that hands one Record to its implementer.
 */
package com.lanlevel.playlet.module.withdraw.listener

import com.lanlevel.playlet.network.response.Record

interface WithdrawRecordListener {

    fun onClick(bean: Record)

}
