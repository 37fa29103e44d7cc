package androidx.constraintlayout.core.state

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.h_2
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanlevel.playlet.module.dec.DefaultFooter
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.PlayEpisodeResp
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.StationManage
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.util.Consumer
import app.refresh.FooterFactory
import refresh.RefreshLayout

/**
 * One instance serves many callback interfaces. `mode` picks the branch only in methods that
 * switch on it; the other methods ignore it.
 */
class a_2(
    val mode: Int
) :
    Interpolator,
    Function<Any?, Any?>,
    ApiExceptionListener,
    FooterFactory,
    LoadingListener,
    SuccessListener,
    OtherExceptionListener,
    Bundleable.Creator<Bundleable>,
    Consumer<Any?>,
    ExtractorsFactory,
    Id3Decoder.FramePredicate {
    override fun createFooter(context: Context, layout: RefreshLayout): DefaultFooter {
        return when (this.mode) {
            // Mode 5 and every other mode build the same footer.
            5 -> DefaultFooter(context)
            else -> DefaultFooter(context)
        }
    }

    override fun getInterpolation(f: Float): Float {
        return Transition.h(f)
    }

    override fun apply(obj: Any?): Any? {
        return when (this.mode) {
            // Mode 1 checks database integrity, mode 2 reads the page size, and any other mode
            // runs the statement and returns the affected row count. A wrong argument type throws
            // ClassCastException.
            1 -> (obj as SupportSQLiteDatabase).isDatabaseIntegrityOk
            2 -> (obj as SupportSQLiteDatabase).pageSize
            else -> (obj as SupportSQLiteStatement).executeUpdateDelete()
        }
    }

    override fun evaluate(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int,
        fifth: Int
    ): Boolean {
        return Mp3Extractor.REQUIRE_ID3_FRAMES.evaluate(first, second, third, fourth, fifth)
    }

    override fun createExtractors(): Array<Extractor> {
        return when (this.mode) {
            // Mode 24 yields the AMR extractors, and every other mode the AC-3 ones.
            24 -> AmrExtractor.FACTORY.createExtractors()
            else -> Ac3Extractor.FACTORY.createExtractors()
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (this.mode) {
            // Mode 21 restores a HeartRating, and every other mode a Timeline.Window.
            21 -> HeartRating.CREATOR.fromBundle(bundle)
            else -> Timeline.Window.CREATOR.fromBundle(bundle)
        }
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return when (this.mode) {
            24 -> createExtractors()
            else -> createExtractors()
        }
    }

    override fun onError(e: ApiException) {
        when (this.mode) {
            // Modes 4 and 8 build the ad-request error text, 11 the empty-data text, and 13, 17,
            // 18 and 19 the generic error text. Every other mode goes to
            // StationManage.logApiError.
            4 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", "广告请求>>>>>errorCode="), "，errorMsg=")
            8 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", "广告请求>>>>>errorCode="), "，errorMsg=")
            11 -> h_2.g(e, "apiException", ">>>>>数据为空").append(e.errMsg).toString()
            13 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", ">>>>>errorCode="), "，errorMsg=")
            17 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", ">>>>>errorCode="), "，errorMsg=")
            18 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", ">>>>>errorCode="), "，errorMsg=")
            19 -> android.support.v4.media.h_2.m(e, h_2.g(e, "apiException", ">>>>>errorCode="), "，errorMsg=")
            else -> StationManage.logApiError(e)
        }
    }

    override fun onLoading() {
        // No loading state is shown for any of these requests.
    }

    override fun accept(obj: Any?) {
        (obj as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
    }

    override fun onError(e: Throwable) {
        // Every mode shows the same toast for non-API failures.
        ToastUtils.showShort("退出失败")
    }

    override fun onSuccess(obj: Any?) {
        val resp = obj as PlayEpisodeResp?
        if (resp != null) {
            try {
                // A code of zero or below counts as success. An empty episode list leaves the
                // stored record untouched.
                if (resp.code <= 0 && resp.data != null && resp.data.episodeList.size != 0) {
                    val data = resp.data
                    if (data != null) {
                        val dbManager = PlayletDbManager.Companion
                        // The last played id is stored as a string that defaults to "0". A missing
                        // or non-numeric value throws in `!!` or `toInt()` and ends in the catch
                        // below.
                        val lastPlayletId = SpUtils.getString("Calnemex_Play_Last", "0")
                        val playlet = PlayletDbManager.Companion.findById(lastPlayletId!!.toInt())
                        if (playlet != null) {
                            // The locally stored index replaces the server's value before the
                            // bounds check, so the check applies to the stored index.
                            data.playletData.watchingEpisodeIndex = playlet.watchingEpisodeIndex
                        }
                        // watchingEpisodeIndex is 1-based, so index n maps to episodeList[n - 1].
                        // With 3 episodes, index 3 reads element 2; index 0 means nothing is being
                        // watched and is skipped. The size check keeps n - 1 in range.
                        if (playlet != null && data.episodeList != null && data.episodeList.size >= data.playletData
                                .watchingEpisodeIndex && data.playletData.watchingEpisodeIndex > 0
                        ) {
                            playlet.watchingEpisodeCoverUrl =
                                data.episodeList[data.playletData.watchingEpisodeIndex - 1].coverUrl
                            playlet.watchingEpisodeVideoUrl =
                                data.episodeList[data.playletData.watchingEpisodeIndex - 1].videoUrl
                            dbManager.update(playlet)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure is only printed; the database record keeps its previous cover and
                // video URLs.
                e.printStackTrace()
            }
        }
    }
}
