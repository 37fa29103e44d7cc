/*
 * Gson model for a sub block's album settings and the Playlet list that goes with them, with a
 * Kotlin default for every field.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class SubBlockSetting(
    @SerializedName("album_bg_color")
    val albumBgColor: String = "",
    @SerializedName("album_bg_image_url")
    val albumBgImageUrl: String = "",
    @SerializedName("album_id")
    val albumId: Int = 0,
    @SerializedName("album_name")
    val albumName: String = "",
    @SerializedName("album_title")
    val albumTitle: String = "",
    @SerializedName("album_description")
    val albumDescription: String = "",
    @SerializedName("limit_num")
    val limitNum: Int = 0,
    @SerializedName("playlet_list")
    var playletList: List<Playlet> = arrayListOf(),
    @SerializedName("sub_style")
    val subStyle: Int = 0,
    @SerializedName("sub_type")
    val subType: Int = 0
)
