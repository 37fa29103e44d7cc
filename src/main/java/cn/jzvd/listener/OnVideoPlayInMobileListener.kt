/*
 * Single-method callback interface that hands its implementer one Boolean isFirst flag.
 */
package cn.jzvd.listener

interface OnVideoPlayInMobileListener {
    fun onVideoPlayInMobile(isFirst:Boolean)
}
