package app.eventmodel

import w6.c_2

/**
 * adecode is an Int here, but a String in WelfareTaskData.
 */
data class VipData(
    /**
     * 主要参数：source:来源 product_id:会员产品id cost:价格
     */
    @c_2("source") var source: Int?,
    @c_2("product_id") val productId: Int?,
    @c_2("channel") val channel: Int?,
    @c_2("cost") val cost: Int?,
    @c_2("adecode") val adecode: Int?
) {
}
