/*
 * Holds five nullable Int values, including product_id and cost, that Gson maps to the annotated
 * JSON keys.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

data class VipData(
    /**
     * 主要参数：source:来源 product_id:会员产品id cost:价格
     */
    @SerializedName("source") var source: Int?,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("channel") val channel: Int?,
    @SerializedName("cost") val cost: Int?,
    @SerializedName("adecode") val adecode: Int?
) {
}
