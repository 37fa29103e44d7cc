/*
 * Gson wrapper whose only field is the nullable ad_data object.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class Datas(
    @SerializedName("ad_data")
    val adData: AdData?
)
