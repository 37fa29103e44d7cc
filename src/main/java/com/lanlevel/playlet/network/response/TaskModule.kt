/*
 * Groups the four task sections that TaskListData carries: daily, float, new user and sign, each
 * of which may be null.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TaskModule(
    @SerializedName("daily_module") val dailyModule: DailyModule?,
    @SerializedName("float_module") val floatModule: FloatModule?,
    @SerializedName("new_user_module") val newUserModule: NewUserModule?,
    @SerializedName("sign_module") val signModule: SignModule?
)
