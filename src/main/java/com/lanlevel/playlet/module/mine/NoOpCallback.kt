/*
 * Implements UpdateCheckCallback and does nothing when a check finishes.
 */
package com.lanlevel.playlet.module.mine

import download.UpdateCheckCallback

/**
 * 作用： 空实现任务
 */
class NoOpCallback : UpdateCheckCallback {
    override fun onCheckFinished() {
        // 空实现任务（占位）
    }

}
