/*
 * Click callback passing one Option with an integer type argument.
 */
package com.lanlevel.playlet.module.withdraw.listener

import com.lanlevel.playlet.network.response.Option

interface WithdrawListListener {

    fun onClick(bean: Option , type : Int)

}
