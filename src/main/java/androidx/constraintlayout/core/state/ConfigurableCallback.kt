package androidx.constraintlayout.core.state

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.h_2

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanlevel.playlet.R
import com.lanlevel.playlet.module.dec.DefaultHeader
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.ExoFlags
import com.google.android.exoplayer2.util.ListenerSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.refresh.HeaderFactory
import refreshapi.RefreshLayout

/**
 * kind selects the behavior in methods that switch on it; a kind with no branch of its own takes
 * the else path, and methods without a when ignore kind.
 */
class ConfigurableCallback(val kind: Int) :
    Interpolator, Function<Any?, Any?>,
    LoadingListener, OtherExceptionListener, HeaderFactory, ApiExceptionListener, Bundleable.Creator<Bundleable>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>, Consumer<DrmSessionEventListener.EventDispatcher>,
    ExtractorsFactory, ProgressiveMediaExtractor.Factory {

    /**
     * Kinds 11 and 14 drop the error; all others pass errorCode and errorMsg to h_2.m, kind 5
     * under an ad-request prefix.
     */
    override fun onError(e: ApiException) {
        when (kind) {
            5 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", "广告请求>>>>>errorCode="), "，errorMsg=")
            // the message is built but not used
            7 -> h_2.g(e, "apiException", ">>>>>数据为空").append(e.errMsg).toString()
            9 -> h_2.g(e, "apiException", ">>>>>数据为空").append(e.errMsg).toString()
            11 -> {}
            13 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", ">>>>>errorCode="), "，errorMsg=")
            14 -> {}
            17 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", ">>>>>errorCode="), "，errorMsg=")
            18 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", ">>>>>errorCode="), "，errorMsg=")
            20 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", ">>>>>errorCode="), "，errorMsg=")
            else -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", ">>>>>errorCode="), "，errorMsg=")
        }
    }

    /**
     * Kind 6 drops the throwable; kind 8 labels it as empty data, every other kind with an
     * Exception= prefix.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            3 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>Exception="))
            6 -> {}
            8 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>数据为空"))
            12 -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>Exception="))
            else -> android.support.v4.media.d_2.n(e, android.support.v4.media.g_2.h(e, "exception", ">>>>>Exception="))
        }
    }

    /**
     * No kind acts when loading starts.
     */
    override fun onLoading() {
        when (kind) {
            2 -> {}
            10 -> {}
            15 -> {}
        }
    }


    /**
     * The unchecked cast requires a SmartRefreshLayout; any other RefreshLayout throws
     * ClassCastException before a header is made.
     */
    override fun createHeader(context: Context, layout: RefreshLayout): DefaultHeader{
        (layout as SmartRefreshLayout).t(R.color.color_E60012, android.R.color.white)
        return DefaultHeader(context)
    }

    override fun accept(t: DrmSessionEventListener.EventDispatcher) {
        t.drmKeysRestored()
    }

    /**
     * t must be a non-null SupportSQLiteStatement, or the cast throws; the single long the query
     * yields comes back boxed as Any?.
     */
    override fun apply(t: Any?): Any? {
        return (t as SupportSQLiteStatement).simpleQueryForLong()
    }

    /**
     * Kind 27 gets Matroska extractors; every other kind gets TS extractors.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            27 -> {
                MatroskaExtractor.FACTORY.createExtractors()
            }
            else -> {
                TsExtractor.FACTORY.createExtractors()
            }
        }
    }

    /**
     * Both branches make the same call, so the uri and response headers reach b_2.a with this
     * factory whatever kind is.
     */
    override fun createExtractors(
        uri: Uri,
        responseHeaders: Map<String, List<String>>
    ): Array<Extractor> {
        return when (kind) {
            27 -> {
                createExtractors()
            }
            else -> {
                createExtractors()
            }
        }
    }

    override fun createProgressiveMediaExtractor(): ProgressiveMediaExtractor {
        return MediaParserExtractorAdapter()
    }

    /**
     * Kinds 22 and 23 restore MediaMetadata and Rating; every other kind reads the bundle as a
     * Timeline.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return  when (kind) {
           22 -> MediaMetadata.CREATOR.fromBundle(bundle)
           23 -> Rating.CREATOR.fromBundle(bundle)
           else -> Timeline.CREATOR.fromBundle(bundle)
        }
    }

    override fun getInterpolation(input: Float): Float {
        return Transition.b(input)
    }

    override fun invoke(listener: AnalyticsListener, flags: ExoFlags) {
        AnalyticsCollector.E(listener, flags)
    }
}
