/*
 * Callbacks raised by dialogs; AccountZfbAffirmDialog calls only dialogZfbClick.
 */
package com.lanlevel.playlet.module.withdraw.listener

interface AccountAffirmDialogListener {

    fun dialogClick(type: Int)
    //获取当前输入的账户
    fun dialogZfbClick(name: String, account: String)

}
