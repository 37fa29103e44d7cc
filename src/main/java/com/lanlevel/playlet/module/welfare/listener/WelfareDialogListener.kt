/*
 * Callback contract with separate watch-video and speed-up actions for a dialog.
 */
package com.lanlevel.playlet.module.welfare.listener

interface WelfareDialogListener {
    fun onDialogLookVideo()
    fun onDialogSpeedUp()
}
