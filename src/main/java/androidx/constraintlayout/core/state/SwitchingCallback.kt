package androidx.constraintlayout.core.state

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.h_2

import com.lanlevel.playlet.module.dec.DefaultFooter
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.request.StationDataReq
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flv.FlvExtractor

/**
 * kind picks the branch in each method that switches on it. Unlisted values fall to the else
 * branch of that method.
 */
class SwitchingCallback(@JvmField val kind: Int) : Interpolator, ApiExceptionListener, OtherExceptionListener, LoadingListener, SuccessListener, s7.b_2, Bundleable.Creator<Bundleable>, ExtractorsFactory {

    override fun getInterpolation(
        input: Float
    ): Float {
        return Transition.a(input)
    }

    override fun onError(
        apiException: ApiException
    ) {
        // Kind 5 ignores the error, and kind 7 logs the empty-data message. Kind 1 and all other
        // kinds report the code and the message.
        when (kind) {
            1 -> android.support.v4.media.h_2.m(apiException, h_2.g(apiException, "apiException", ">>>>>errorCode="), "，errorMsg=")
            5 -> Unit
            7 -> h_2.g(apiException, "apiException", ">>>>>数据为空").append(apiException.errMsg).toString()
            else -> android.support.v4.media.h_2.m(apiException, h_2.g(apiException, "apiException", ">>>>>errorCode="), "，errorMsg=")
        }
    }

    override fun onSuccess(
        `object`: Any?
    ) {
        // Only the cast happens here. A payload that is not a StationDataReq throws
        // ClassCastException, and a valid one is otherwise unused.
        `object` as StationDataReq
    }

    override fun fromBundle(
        bundle: Bundle
    ): Bundleable {
        // Kinds 25 to 27 decode their own types. Every other kind decodes a ThumbRating.
        return when (kind) {
            25 -> ExoPlaybackException.CREATOR.fromBundle(bundle)
            26 -> MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle)
            27 -> Player.PositionInfo.CREATOR.fromBundle(bundle)
            else -> ThumbRating.CREATOR.fromBundle(bundle)
        }
    }

    override fun onError(
        throwable: Throwable
    ) {
        // Kind 14 ignores the throwable. Kinds 2 and 3 use the empty-data prefix, and all others
        // use the exception prefix.
        when (kind) {
            2 -> android.support.v4.media.d_2.n(throwable, android.support.v4.media.g_2.h(throwable, "exception", ">>>>>数据为空"))
            3 -> android.support.v4.media.d_2.n(throwable, android.support.v4.media.g_2.h(throwable, "exception", ">>>>>数据为空"))
            14 -> Unit
            18 -> android.support.v4.media.d_2.n(throwable, android.support.v4.media.g_2.h(throwable, "exception", ">>>>>Exception="))
            19 -> android.support.v4.media.d_2.n(throwable, android.support.v4.media.g_2.h(throwable, "exception", ">>>>>Exception="))
            else -> android.support.v4.media.d_2.n(throwable, android.support.v4.media.g_2.h(throwable, "exception", ">>>>>Exception="))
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

    override fun createExtractors(): Array<Extractor?> {
        return FlvExtractor.FACTORY.createExtractors()
    }

    override fun createExtractors(
        uri: Uri?,
        map: Map<String?, List<String?>?>?
    ): Array<Extractor?> {
        return createExtractors()
    }
}
