/*
 * Single-method callback interface that hands its implementer one Boolean visibility flag.
 */
package cn.jzvd.listener

interface OnVideoBottomProgressVisibleListener {
     fun onVideoBottomProgressVisible(isVisible: Boolean)
}
