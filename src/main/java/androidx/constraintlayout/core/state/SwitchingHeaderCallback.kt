/*
 * Gathers many callback roles in one class keyed by the constructor's kind: easing, database
 * reads, network error messages, OAID receipt, refresh-header setup, Bundleable decoding, DRM
 * event dispatch and extractor creation. Only getInterpolation, apply, fromBundle and the
 * Throwable onError branch on kind; the rest behave the same for every kind. onGetOaid is the one
 * method that writes application state, updating MyApplication.processName and persisting the id
 * through SpUtils.
 */
package androidx.constraintlayout.core.state

import androidx.constraintlayout.core.motion.utils.Easing
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanlevel.playlet.app.MyApplication
import com.scwang.smart.refresh.header.ClassicsHeader as DefaultHeader
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.util.SpUtils
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.galrezo.freeplay.playlet.R

/**
 * kind is read-only after construction, and unlisted values fall to each when's else branch. For
 * example, kind 7 selects the anticipate curve and a string query in apply.
 */
class c_2(@JvmField val kind: Int) : Interpolator, Function<Any, Any>, OtherExceptionListener, LoadingListener, ApiExceptionListener, OnGetOaidListener, com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator, Bundleable.Creator<Bundleable>, Consumer<Any>, ExtractorsFactory, HlsExtractorFactory {

    override fun getInterpolation(
        input: Float
    ): Float {
        return when (kind) {
            // Kind 0 eases with decelerate; every other kind, negatives included, uses anticipate.
            0 -> Easing.getInterpolator("decelerate").get(input.toDouble()).toFloat()
            else -> Easing.getInterpolator("anticipate").get(input.toDouble()).toFloat()
        }
    }

    override fun apply(
        `object`: Any?
    ): Any? {
        // Kinds 2 and 3 need a SupportSQLiteDatabase and return its version or its transaction
        // flag. Any other kind needs a SupportSQLiteStatement and runs it as a single-value string
        // query. A mismatched argument throws on the cast.
        return when (kind) {
            2 -> (`object` as SupportSQLiteDatabase).version
            3 -> (`object` as SupportSQLiteDatabase).inTransaction()
            else -> (`object` as SupportSQLiteStatement).simpleQueryForString()
        }
    }

    override fun onError(
        apiException: ApiException
    ) {
        // With only an else branch, every kind builds the same errMsg message.
        when (kind) {
            else -> {
                StringBuilder(">>>>>数据为空").append(apiException.errMsg).toString()
            }
        }
    }

    override fun fromBundle(
        bundle: Bundle
    ): Bundleable {
        // Kind 24 decodes a MediaItem and kind 25 a PercentageRating; any other kind decodes an
        // AdPlaybackState.
        return when (kind) {
            24 -> MediaItem.CREATOR.fromBundle(bundle)
            25 -> PercentageRating.CREATOR.fromBundle(bundle)
            else -> AdPlaybackState.CREATOR.fromBundle(bundle)
        }
    }

    override fun onError(
        throwable: Throwable
    ) {
        when (kind) {
            // Kinds 5 and 8 share a distinct prefix, and kind 10 reuses the prefix of the
            // ApiException handler. Every remaining kind uses the Exception prefix.
            5, 8 -> StringBuilder("广告请求>>>>>Exception=").append(throwable.message).toString()
            10 -> StringBuilder(">>>>>数据为空").append(throwable.message).toString()
            14 -> StringBuilder(">>>>>Exception=").append(throwable.message).toString()
            17 -> StringBuilder(">>>>>Exception=").append(throwable.message).toString()
            20 -> StringBuilder(">>>>>Exception=").append(throwable.message).toString()
            else -> StringBuilder(">>>>>Exception=").append(throwable.message).toString()
        }
    }

    override fun onLoading() {
    }

    /**
     * Acts only when oaid is non-empty and differs from the literal compared below. In that case
     * it becomes MyApplication.processName and is saved asynchronously under the "oaid" key. A
     * null or empty value changes nothing.
     */
    override fun onGetOaid(
        oaid: String?
    ) {
        "注册成功  :" + oaid
        if (!TextUtils.isEmpty(oaid)) {
            if (oaid != "00000000-0000-0000-0000-000000000000") {
                MyApplication.processName = "" + oaid
                if (oaid != null) {
                    SpUtils.putStringAsync("oaid", oaid)
                }
            }
        }
    }

    /**
     * The layout is cast to SmartRefreshLayout, which throws for any other RefreshLayout, and
     * given two primary colour resources before a new ClassicsHeader is returned.
     */
    override fun createRefreshHeader(
        context: Context,
        layout: com.scwang.smart.refresh.layout.api.RefreshLayout
    ): DefaultHeader {
        (layout as SmartRefreshLayout).setPrimaryColorsId(R.color.zy_common_color_B3B3B3, android.R.color.white)
        return DefaultHeader(context)
    }

    override fun createExtractor(
        uri: Uri,
        format: Format,
        list: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        map: Map<String, List<String>>,
        extractorInput: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        // All arguments go unchanged to the MediaParser-based HLS factory.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput, playerId)
    }

    /**
     * The argument must be a DrmSessionEventListener.EventDispatcher. Calling drmKeysLoaded on it
     * notifies the listeners it holds.
     */
    override fun accept(
        `object`: Any
    ) {
        (`object` as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
    }

    override fun createExtractors(): Array<Extractor> {
        // Each call returns a new array holding one fresh Ac4Extractor.
        return arrayOf<Extractor>(Ac4Extractor())
    }

    override fun createExtractors(
        uri: Uri,
        map: Map<String, List<String>>
    ): Array<Extractor> {
        // uri and headers are ignored, so the result matches the no-argument overload.
        return createExtractors()
    }
}
