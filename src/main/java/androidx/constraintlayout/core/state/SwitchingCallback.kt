/*
 * Bundles unrelated callback roles into one class whose constructor-supplied kind picks the branch
 * in onError and fromBundle. One object can therefore serve as interpolator, network listener,
 * footer creator, Bundleable creator and extractor factory. The easing, footer and extractor
 * methods ignore kind. No state besides kind is kept, so call order does not matter.
 */
package androidx.constraintlayout.core.state

import androidx.constraintlayout.core.motion.utils.Easing
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.scwang.smart.refresh.footer.ClassicsFooter as DefaultFooter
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
 * Any Int is accepted. A kind absent from a when falls to its else branch; for example, kind 3 in
 * fromBundle yields a ThumbRating.
 */
class e_2(@JvmField val kind: Int) : Interpolator, ApiExceptionListener, OtherExceptionListener, LoadingListener, SuccessListener, com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator, Bundleable.Creator<Bundleable>, ExtractorsFactory {

    override fun getInterpolation(
        input: Float
    ): Float {
        // Looks up the "standard" easing on every call, widening input to Double for Easing.get
        // and narrowing the result back to Float.
        return Easing.getInterpolator("standard").get(input.toDouble()).toFloat()
    }

    override fun onError(
        apiException: ApiException
    ) {
        // Kind 1 and every unlisted kind format both code and errMsg. Kind 7 appends errMsg alone
        // after its prefix, and kind 5 does nothing.
        when (kind) {
            1 -> StringBuilder(">>>>>errorCode=").append(apiException.code).append("，errorMsg=").append(apiException.errMsg).toString()
            5 -> Unit
            7 -> StringBuilder(">>>>>数据为空").append(apiException.errMsg).toString()
            else -> StringBuilder(">>>>>errorCode=").append(apiException.code).append("，errorMsg=").append(apiException.errMsg).toString()
        }
    }

    override fun onSuccess(
        `object`: Any?
    ) {
        // The cast throws ClassCastException for null or for any type other than StationDataReq.
        `object` as StationDataReq
    }

    override fun fromBundle(
        bundle: Bundle
    ): Bundleable {
        // Kinds 25, 26 and 27 decode a playback exception, a live configuration or position info.
        // Every other kind reads a ThumbRating, so kind must match the type that wrote the bundle.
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
        // Kinds 2 and 3 share one prefix, kind 14 is a no-op, and 18, 19 and all other kinds use
        // the Exception prefix. A null message is appended as the text "null".
        when (kind) {
            2 -> StringBuilder(">>>>>数据为空").append(throwable.message).toString()
            3 -> StringBuilder(">>>>>数据为空").append(throwable.message).toString()
            14 -> Unit
            18 -> StringBuilder(">>>>>Exception=").append(throwable.message).toString()
            19 -> StringBuilder(">>>>>Exception=").append(throwable.message).toString()
            else -> StringBuilder(">>>>>Exception=").append(throwable.message).toString()
        }
    }

    override fun onLoading() {
    }

    override fun createRefreshFooter(
        context: Context,
        layout: com.scwang.smart.refresh.layout.api.RefreshLayout
    ): DefaultFooter {
        return DefaultFooter(context)
    }

    override fun createExtractors(): Array<Extractor> {
        // A fresh FlvExtractor is built per call, so each returned array owns its own extractor
        // state.
        return arrayOf<Extractor>(FlvExtractor())
    }

    override fun createExtractors(
        uri: Uri,
        map: Map<String, List<String>>
    ): Array<Extractor> {
        // uri and response headers are ignored, giving the same new single-FlvExtractor array as
        // the no-argument overload.
        return createExtractors()
    }
}
