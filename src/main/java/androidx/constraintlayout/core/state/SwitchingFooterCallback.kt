package androidx.constraintlayout.core.state

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.h_2

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lanlevel.playlet.module.dec.DefaultFooter
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.request.StationDataReq
import com.lanlevel.playlet.station.StationManage
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.k_2
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.flac.FlacExtractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.video.VideoSize

/**
 * kind picks the branch in each method that switches on it. Methods without a when, such as
 * getInterpolation, onSuccess and release, act the same for every kind.
 */
class SwitchingFooterCallback(@JvmField val kind: Int) : Interpolator, Function<Any, Any>, LoadingListener, ApiExceptionListener, s7.b_2, SuccessListener, Bundleable.Creator<Bundleable>, DrmSessionManager.DrmSessionReference, ExtractorsFactory, ChunkExtractor.Factory {

    override fun getInterpolation(
        input: Float
    ): Float {
        return Transition.d(input)
    }

    override fun apply(
        `object`: Any?
    ): Any? {
        // Kinds 1 and 2 return the lock state or the attached databases. Every other kind returns
        // the path. The argument must be a SupportSQLiteDatabase in all cases.
        return when (kind) {
            1 -> (`object` as SupportSQLiteDatabase).isDbLockedByCurrentThread
            2 -> (`object` as SupportSQLiteDatabase).attachedDbs
            else -> (`object` as SupportSQLiteDatabase).path
        }
    }

    override fun onError(
        apiException: ApiException
    ) {
        // Kind 10 ignores the error. Kinds 5 and 6 use the empty-data message. Every other kind
        // reports both the error code and the error message.
        when (kind) {
            5 -> h_2.g(apiException, "apiException", ">>>>>数据为空").append(apiException.errMsg).toString()
            6 -> h_2.g(apiException, "apiException", ">>>>>数据为空").append(apiException.errMsg).toString()
            10 -> Unit
            13 -> android.support.v4.media.h_2.m(apiException, h_2.g(apiException, "apiException", ">>>>>errorCode="), "，errorMsg=")
            14 -> android.support.v4.media.h_2.m(apiException, h_2.g(apiException, "apiException", ">>>>>errorCode="), "，errorMsg=")
            15 -> android.support.v4.media.h_2.m(apiException, h_2.g(apiException, "apiException", ">>>>>errorCode="), "，errorMsg=")
            else -> android.support.v4.media.h_2.m(apiException, h_2.g(apiException, "apiException", ">>>>>errorCode="), "，errorMsg=")
        }
    }

    /**
     * The payload must be a StationDataReq, or the cast throws. It goes to StationManage for every
     * kind.
     */
    override fun onSuccess(
        `object`: Any?
    ) {
        StationManage.handleStationData(`object` as StationDataReq)
    }

    override fun fromBundle(
        bundle: Bundle
    ): Bundleable {
        // Kinds 18, 19, 20 and 25 each decode their own type. Any other kind decodes a VideoSize.
        return when (kind) {
            18 -> MediaItem.ClippingProperties.CREATOR.fromBundle(bundle)
            19 -> PlaybackParameters.CREATOR.fromBundle(bundle)
            20 -> AudioAttributes.CREATOR.fromBundle(bundle)
            25 -> AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle)
            else -> VideoSize.CREATOR.fromBundle(bundle)
        }
    }

    override fun onLoading() {
    }

    override fun b(
        context: Context,
        layout: q7.e_2
    ): DefaultFooter {
        return DefaultFooter(context)
    }

    override fun createProgressiveMediaExtractor(
        trackType: Int,
        format: Format?,
        enableEventMessageTrack: Boolean,
        list: List<Format?>?,
        trackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, enableEventMessageTrack, list, trackOutput, playerId)
    }

    override fun createExtractors(): Array<Extractor?> {
        // Kind 22 gives FLAC and kind 23 gives fragmented MP4. Every other kind falls back to
        // ADTS.
        return when (kind) {
            22 -> FlacExtractor.FACTORY.createExtractors()
            23 -> FragmentedMp4Extractor.FACTORY.createExtractors()
            else -> AdtsExtractor.FACTORY.createExtractors()
        }
    }

    override fun createExtractors(
        uri: Uri?,
        map: Map<String?, List<String?>?>?
    ): Array<Extractor?> {
        return createExtractors()
    }

    /**
     * Runs k_2.a() whatever the kind.
     */
    override fun release() {
        k_2.a()
    }
}
