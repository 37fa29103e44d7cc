package androidx.constraintlayout.core.state

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.lanlevel.playlet.R
import com.lanlevel.playlet.module.dec.DefaultFooter
import com.lanlevel.playlet.module.dec.DefaultHeader
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.station.StationManage
import com.lanlevel.playlet.util.ToastUtils
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.refresh.FooterFactory
import app.refresh.HeaderFactory
import refreshapi.RefreshLayout

class ConfigurableFactoryCallback(val kind: Int) : Interpolator,
    LoadingListener, HeaderFactory,FooterFactory, OtherExceptionListener, ApiExceptionListener, Bundleable.Creator<Bundleable>, ExtractorsFactory {
    /**
     * Only kinds outside this list report completion to StationManage: kind 2 calls
     * onStationDone(), while kind 3 does nothing.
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
     * Both branches paint the header the same way and need a SmartRefreshLayout; any other
     * RefreshLayout throws ClassCastException.
     */
    override fun createHeader(context: Context, layout: RefreshLayout): DefaultHeader {
        return when (kind) {
            2 -> {
                (layout as SmartRefreshLayout).t(R.color.color_E60012, android.R.color.white)
                DefaultHeader(context)
            }
            else -> {
                (layout as SmartRefreshLayout).t(R.color.color_E60012, android.R.color.white)
                DefaultHeader(context)
            }
        }
    }

    /**
     * The footer ignores kind and layout.
     */
    override fun createFooter(context: Context, layout: RefreshLayout): DefaultFooter {
        return when (kind) {
           else -> {
                DefaultFooter(context)
            }
        }
    }

    /**
     * Kinds 13 and 15 drop the throwable; kind 10 logs under the tag "e" rather than "exception".
     */
    override fun onError(e: Throwable) {
        when (kind) {
            6 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", "广告请求>>>>>Exception="))
            8 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>数据为空"))
            10 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "e", ">>>>>请求数据异常"))
            13 -> {}
            14 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>Exception="))
            15 -> {}
            21 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>Exception="))
            22 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>Exception="))
            24 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>Exception="))
            else -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>Exception="))
        }
    }

    /**
     * Every ApiException shows the same short "退出失败" toast whatever kind is; the error code and
     * message are not shown.
     */
    override fun onError(e: ApiException) {
        ToastUtils.showShort("退出失败")
    }

    /**
     * Kind 28 takes the empty extractor set; every other kind gets MP3 extractors.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            28 -> {
                ExtractorsFactory.EMPTY.createExtractors()
            }
            else -> {
                Mp3Extractor.FACTORY.createExtractors()
            }
        }
    }

    /**
     * Both branches make the same call, so the result does not depend on kind.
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
     * Every kind restores a DeviceInfo.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return DeviceInfo.CREATOR.fromBundle(bundle)
    }

    override fun getInterpolation(input: Float): Float {
        return Transition.g(input)
    }
}
