/*
 * Implements in g_2 loading, refresh header and footer, error, extractor, bundle-restoring and
 * easing callbacks, and the constructor's kind picks the behaviour in some of them. onLoading
 * calls StationManage.onStationDone() for any kind not in its list. The Throwable error handler
 * formats a message per kind, while the ApiException handler always shows the same short toast.
 * createExtractors returns an empty array for kind 28 and one MP3 extractor otherwise, and its URI
 * overload routes through it. kind is the only state and never changes.
 */
package androidx.constraintlayout.core.state

import androidx.constraintlayout.core.motion.utils.Easing
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.lanlevel.playlet.R
import com.scwang.smart.refresh.footer.ClassicsFooter as DefaultFooter
import com.scwang.smart.refresh.header.ClassicsHeader as DefaultHeader
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.station.StationManage
import com.lanlevel.playlet.util.ToastUtils
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator as FooterFactory
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator as HeaderFactory
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * kind never changes, and it affects only onLoading, the Throwable onError and createExtractors.
 */
class g_2(val kind: Int) : Interpolator,
    LoadingListener, HeaderFactory,FooterFactory, OtherExceptionListener, ApiExceptionListener, Bundleable.Creator<Bundleable>, ExtractorsFactory {
    /**
     * The eleven listed kinds do nothing; for example kind 2 or 4 falls to else and calls
     * StationManage.onStationDone().
     */
    override fun onLoading() {
        when (kind) {
            1 -> {}
            3 -> {}
            5 -> {}
            7 -> {}
            9 -> {}
            11 -> {}
            12 -> {}
            16 -> {}
            19 -> {}
            20 -> {}
            23 -> {}
            else -> {StationManage.onStationDone()}
        }
    }

    /**
     * Both branches are identical, so kind makes no difference; the cast fails for a RefreshLayout
     * that is not a SmartRefreshLayout.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): DefaultHeader {
        return when (kind) {
            2 -> {
                (layout as SmartRefreshLayout).setPrimaryColorsId(R.color.color_E60012, android.R.color.white)
                DefaultHeader(context)
            }
            else -> {
                (layout as SmartRefreshLayout).setPrimaryColorsId(R.color.color_E60012, android.R.color.white)
                DefaultHeader(context)
            }
        }
    }

    /**
     * The when has only an else branch, so every kind gets a new footer, and layout is not used.
     */
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): DefaultFooter {
        return when (kind) {
           else -> {
                DefaultFooter(context)
            }
        }
    }

    /**
     * Kinds 13 and 15 build nothing; 6, 8 and 10 use their own prefixes, and all others use the
     * Exception= prefix, with a null message appended as "null".
     */
    override fun onError(e: Throwable) {
        when (kind) {
            6 -> StringBuilder("广告请求>>>>>Exception=").append(e.message).toString()
            8 -> StringBuilder(">>>>>数据为空").append(e.message).toString()
            10 -> StringBuilder(">>>>>请求数据异常").append(e.message).toString()
            13 -> {}
            14 -> StringBuilder(">>>>>Exception=").append(e.message).toString()
            15 -> {}
            21 -> StringBuilder(">>>>>Exception=").append(e.message).toString()
            22 -> StringBuilder(">>>>>Exception=").append(e.message).toString()
            24 -> StringBuilder(">>>>>Exception=").append(e.message).toString()
            else -> StringBuilder(">>>>>Exception=").append(e.message).toString()
        }
    }

    /**
     * Ignores both kind and the exception's content, showing the same fixed short toast on every
     * call.
     */
    override fun onError(e: ApiException) {
        ToastUtils.showShort("退出失败")
    }

    /**
     * Kind 28 takes no extractors; every other kind gets MP3 extractors.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            28 -> {
                arrayOf<Extractor>()
            }
            else -> {
                arrayOf<Extractor>(Mp3Extractor())
            }
        }
    }

    /**
     * uri and responseHeaders are ignored; both branches delegate, so kind 28 still gets the empty
     * array here.
     */
    override fun createExtractors(
        uri: Uri,
        responseHeaders: Map<String, List<String>>
    ): Array<Extractor> {
        return when (kind) {
            28 -> {
                createExtractors()
            }
            else -> {
                createExtractors()
            }
        }
    }

    /**
     * Every kind restores a DeviceInfo, so the bundle must hold one.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return DeviceInfo.CREATOR.fromBundle(bundle)
    }

    /**
     * The input is passed through the easing curve named "overshoot" in Double precision and
     * narrowed back to Float; the curve is looked up on every call.
     */
    override fun getInterpolation(input: Float): Float {
        return Easing.getInterpolator("overshoot").get(input.toDouble()).toFloat()
    }
}
