/*
 * Implements in f_2 a set of callbacks for networking, pull-to-refresh, ExoPlayer and SQLite, and
 * the integer kind passed to the constructor picks the behaviour in some of them. The two error
 * handlers and onLoading branch on kind to format a message or do nothing. createExtractors and
 * fromBundle use kind to choose which parser or creator to use. The other overrides ignore kind
 * and always do the same thing. kind is the only state and never changes, and the URI overload of
 * createExtractors routes through the no-argument one.
 */
package androidx.constraintlayout.core.state

import androidx.constraintlayout.core.motion.utils.Easing
import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanlevel.playlet.R
import com.scwang.smart.refresh.header.ClassicsHeader as DefaultHeader
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator as HeaderFactory
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * kind is fixed at construction; every override that branches on it matches exact values, and any
 * value not listed falls to the else branch, or to no action where there is none.
 */
class f_2(val kind: Int) :
    Interpolator, Function<Any?, Any?>,
    LoadingListener, OtherExceptionListener, HeaderFactory, ApiExceptionListener, Bundleable.Creator<Bundleable>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>, Consumer<DrmSessionEventListener.EventDispatcher>,
    ExtractorsFactory, ProgressiveMediaExtractor.Factory {

    /**
     * Kinds 11 and 14 build nothing, and 7 and 9 use only errMsg; the rest join code and errMsg,
     * so for example kind 13 with code 401 and errMsg "x" yields ">>>>>errorCode=401，errorMsg=x".
     */
    override fun onError(e: ApiException) {
        when (kind) {
            5 -> StringBuilder("广告请求>>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            // the message is built but not used
            7 -> StringBuilder(">>>>>数据为空").append(e.errMsg).toString()
            9 -> StringBuilder(">>>>>数据为空").append(e.errMsg).toString()
            11 -> {}
            13 -> StringBuilder(">>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            14 -> {}
            17 -> StringBuilder(">>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            18 -> StringBuilder(">>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            20 -> StringBuilder(">>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            else -> StringBuilder(">>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
        }
    }

    /**
     * Kind 6 builds nothing and kind 8 uses its own prefix, while every other kind gets the
     * Exception= prefix; a null e.message is appended as the text "null".
     */
    override fun onError(e: Throwable) {
        when (kind) {
            3 -> StringBuilder(">>>>>Exception=").append(e.message).toString()
            6 -> {}
            8 -> StringBuilder(">>>>>数据为空").append(e.message).toString()
            12 -> StringBuilder(">>>>>Exception=").append(e.message).toString()
            else -> StringBuilder(">>>>>Exception=").append(e.message).toString()
        }
    }

    /**
     * Every listed branch is empty and there is no else, so this returns without effect for any
     * kind.
     */
    override fun onLoading() {
        when (kind) {
            2 -> {}
            10 -> {}
            15 -> {}
        }
    }


    /**
     * The cast fails if the layout is any RefreshLayout other than SmartRefreshLayout; the colours
     * are set on the layout, then a new header is built on each call.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): DefaultHeader{
        (layout as SmartRefreshLayout).setPrimaryColorsId(R.color.color_E60012, android.R.color.white)
        return DefaultHeader(context)
    }

    /**
     * Signals through the dispatcher that DRM keys were restored, whatever the kind.
     */
    override fun accept(t: DrmSessionEventListener.EventDispatcher) {
        t.drmKeysRestored()
    }

    /**
     * The argument must be a SupportSQLiteStatement, so null or any other type fails the cast; the
     * statement's single long result is returned boxed as Any?.
     */
    override fun apply(t: Any?): Any? {
        return (t as SupportSQLiteStatement).simpleQueryForLong()
    }

    /**
     * Kind 27 yields one Matroska extractor and every other kind one TS extractor, built new on
     * each call.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            27 -> {
                arrayOf<Extractor>(MatroskaExtractor())
            }
            else -> {
                arrayOf<Extractor>(TsExtractor())
            }
        }
    }

    /**
     * uri and responseHeaders are ignored and both branches delegate, so kind 27 still reaches
     * Matroska through the inner when.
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

    /**
     * Ignores kind and wraps the given playerId in a new MediaParserExtractorAdapter.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return MediaParserExtractorAdapter(playerId)
    }

    /**
     * The bundle must hold the type that matches the chosen creator: kind 22 restores
     * MediaMetadata, 23 a Rating, and any other kind a Timeline.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return  when (kind) {
           22 -> MediaMetadata.CREATOR.fromBundle(bundle)
           23 -> Rating.CREATOR.fromBundle(bundle)
           else -> Timeline.CREATOR.fromBundle(bundle)
        }
    }

    /**
     * The Float input is widened to Double, passed through the easing curve named "accelerate",
     * and narrowed back to Float; the curve is looked up again on every call.
     */
    override fun getInterpolation(input: Float): Float {
        return Easing.getInterpolator("accelerate").get(input.toDouble()).toFloat()
    }

    /**
     * Does nothing with the listener or flags for any kind.
     */
    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
    }
}
