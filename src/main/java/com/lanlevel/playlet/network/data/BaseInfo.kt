package com.lanlevel.playlet.network.data

import json.FieldName
import java.io.Serializable

/**
 * Response base; result defaults to true and message to "" until set.
 */
open class BaseInfo : Serializable {
    @FieldName("result")
    var result = true

    @FieldName("message")
    var message = ""

    override fun toString(): String {
        return "BaseInfo{" +
                "result=" + result +
                ", message='" + message + '\'' +
                '}'
    }
}
