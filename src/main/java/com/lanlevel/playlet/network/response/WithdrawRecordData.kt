/*
 * Holds withdrawal records from "record_list" as a mutable, nullable list.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WithdrawRecordData(
    @SerializedName("record_list")
    val recordList: MutableList<Record>?
)
