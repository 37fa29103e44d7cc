/*
 * Supplies custom ad slots to the drama SDK. Slot positions come from the shared controller's
 * limits. Each slot gets a wrapper layout that the controller fills. Destroying a slot asks the
 * controller to load a native ad for that index. Because the controller is read from the shared
 * DramaAdState at each call, it can be set later; until then, default limits apply and wrappers
 * stay empty.
 */
package ad.overlay

import android.content.res.Resources
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.util.SpUtils

import app.callback3.AdEventListener

class DramaAdViewProvider(
    private val userInfo: UserInfoData?,
    private val adState: DramaAdState,
    private val count: Int,
    private val activity: Activity,
    private val dramaId: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val callbacks: AdEventListener
) : IDJXDramaAdCustomProvider() {

    override fun getDetailDrawAdPositions(): MutableList<Int> {
        return ArrayList<Int>().apply {
            // No slots at all when dayTimeVideo is positive or the user has a nonzero vipExpireAt.
            if (SpUtils.getLong("dayTimeVideo", 0L) > 0L || (userInfo != null && userInfo.vipExpireAt != 0)) return@apply
            var fetchAt = 5
            var intervalAt = 3
            adState.provider?.let { provider ->
                intervalAt = provider.retryLimit
                fetchAt = provider.fetchLimit
            }
            for (p in 1 until count) {
                // With defaults fetchAt 5 and intervalAt 3, p must be at least 5 and (p - 2) % 3
                // must be 0, giving 5, 8, 11 and so on below count. retryLimit must be nonzero, or
                // the modulo throws ArithmeticException.
                if (p >= fetchAt && (p - (fetchAt - intervalAt)) % intervalAt == 0) {
                    add(p)
                }
            }
        }
    }

    override fun getAdView(index: Int): View {
        val wrapper = LinearLayout(activity)
        wrapper.gravity = Gravity.CENTER
        // The height is 1000 dp in pixels from the system density, rounded; density 3 gives 3000
        // px.
        wrapper.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (Resources.getSystem().displayMetrics.density * 1000.0f + 0.5f).toInt()
        )
        adState.provider?.showAd(
            activity, dramaId.toInt(), wrapper, index, false,
            lifecycleOwner, callbacks
        )
        return wrapper
    }

    override fun onDestroy(index: Int) {
        // Loads a replacement native ad for the slot being destroyed, using the same drama id
        // truncated to Int as showAd.
        adState.provider?.loadNativeAd(activity, dramaId.toInt(), index, 3)
    }
}
