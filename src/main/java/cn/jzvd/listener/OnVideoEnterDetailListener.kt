/*
 * Single-method callback interface that hands its implementer one Int position.
 */
package cn.jzvd.listener

interface OnVideoEnterDetailListener {
     fun onVideoEnterDetail(position: Int)
}
