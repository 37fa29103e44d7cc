/*
 * Gson DTO for a sub-menu page entry that extends BaseInfo with mutable page, location and install
 * fields.
 */
package com.lanlevel.playlet.network.response

import com.lanlevel.playlet.network.data.BaseInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubMenuDTO  : BaseInfo() {
        @Expose
        @SerializedName("isInstall")
        var isInstall = 0
        var isSelect = 0
        @Expose
        @SerializedName("locationId")
        var locationId = 0
        @Expose
        @SerializedName("pageId")
        var pageId = 0
        @Expose
        @SerializedName("pageName")
        var pageName: String? = null
        @Expose
        @SerializedName("pageType")
        var pageType = 0
    }
