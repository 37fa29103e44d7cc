/*
 * Mutable holder shared between ad components for the overlay controller, drama widget, extra
 * values and ad type (default 1).
 */
package ad.overlay

import com.bytedance.sdk.djx.IDJXWidget

class DramaAdState {
    var provider: AdOverlayController? = null
    var widget: IDJXWidget? = null
    var extras: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    var adType: Int = 1
}
