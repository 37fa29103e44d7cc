package com.lanlevel.playlet.network.listener

/**
 * A response whose BaseInfo.result is false (or of an unknown type): result and message as the
 * server sent them, errMsg being the message.
 */
class ApiException(val result: Boolean, val errMsg: String, val code: String) : Exception(errMsg)
