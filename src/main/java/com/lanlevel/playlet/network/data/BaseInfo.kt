/*
 * Serializable base for Gson-mapped results, carrying a result flag and a message that subclasses
 * inherit along with toString.
 */
package com.lanlevel.playlet.network.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseInfo : Serializable {
    @SerializedName("result")
    var result = true

    @SerializedName("message")
    var message = ""

    override fun toString(): String {
        return "BaseInfo{" +
                "result=" + result +
                ", message='" + message + '\'' +
                '}'
    }
}
