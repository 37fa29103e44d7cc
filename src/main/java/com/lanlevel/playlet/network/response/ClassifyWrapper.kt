/*
 * Holds one block's content: either a Playlet list or a single Playlet, plus optional album text,
 * background image and colour.
 */
package com.lanlevel.playlet.network.response

data class ClassifyWrapper(
    val subStyle: Int,
    val blockPositionId: Int,
    val playletList: List<Playlet>? = null,
    val playlet: Playlet? = null,
    val albumTitle: String? = null,
    val albumDescription: String? = null,
    val albumBgImageUrl: String? = null,
    val albumBgColor: String? = null,
)
