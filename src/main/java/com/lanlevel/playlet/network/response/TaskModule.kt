package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * The four modules are nullable independently; check each one before reading it.
 */
data class TaskModule(
    @JsonName("daily_module") val dailyModule: DailyModule?,
    @JsonName("float_module") val floatModule: FloatModule?,
    @JsonName("new_user_module") val newUserModule: NewUserModule?,
    @JsonName("sign_module") val signModule: SignModule?
)
