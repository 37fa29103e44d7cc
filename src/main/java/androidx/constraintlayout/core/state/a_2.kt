/*
 * Bundles many unrelated single-method callbacks into one class, and the constructor's mode picks
 * the behaviour for most of them. The callbacks cover an interpolator, a SQLite query function,
 * refresh-footer, extractor and bundle factories, an ID3 frame filter, a DRM-event consumer and
 * network result listeners. No method reads state set by another, and mode is the only field.
 * Methods without a when, such as getInterpolation, evaluate, accept and onSuccess, behave the
 * same whatever the mode. Branches that cast their argument throw ClassCastException when given
 * any other type.
 */
package androidx.constraintlayout.core.state

import androidx.constraintlayout.core.motion.utils.Easing
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.scwang.smart.refresh.footer.ClassicsFooter as DefaultFooter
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
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator as FooterFactory
import com.scwang.smart.refresh.layout.api.RefreshLayout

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
    Consumer<Any>,
    ExtractorsFactory,
    Id3Decoder.FramePredicate {
    /**
     * Both branches build a new ClassicsFooter from the given context, so every mode receives the
     * same kind of footer.
     */
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): DefaultFooter {
        return when (this.mode) {
            5 -> DefaultFooter(context)
            else -> DefaultFooter(context)
        }
    }

    /**
     * The fixed spline description is parsed again on every call and sampled at f, going through
     * Double and back to Float; no interpolator is kept between calls.
     */
    override fun getInterpolation(f: Float): Float {
        return Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(f.toDouble()).toFloat()
    }

    /**
     * Mode 1 returns the Boolean integrity check and mode 2 the page size as a Long. Any other
     * mode executes the statement and returns the number of rows it updated or deleted.
     */
    override fun apply(obj: Any?): Any? {
        return when (this.mode) {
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
        // Accepts only COMM and MLLT frames. When the major version in first is 2, the fifth
        // argument is not checked, matching the three-character frame IDs of ID3v2.2. Example:
        // first=3 with C,O,M,M passes, first=3 with C,O,M,X fails, and first=2 with C,O,M and any
        // fifth value passes.
        return (second == 'C'.code && third == 'O'.code && fourth == 'M'.code && (fifth == 'M'.code || first == 2)) || (second == 'M'.code && third == 'L'.code && fourth == 'L'.code && (fifth == 'T'.code || first == 2))
    }

    /**
     * Mode 24 yields an AMR extractor and every other mode an AC-3 extractor; each call builds a
     * fresh one-element array.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (this.mode) {
            24 -> arrayOf<Extractor>(AmrExtractor())
            else -> arrayOf<Extractor>(Ac3Extractor())
        }
    }

    /**
     * Mode 21 restores a HeartRating and any other mode a Timeline.Window, each through that
     * type's own CREATOR.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (this.mode) {
            21 -> HeartRating.CREATOR.fromBundle(bundle)
            else -> Timeline.Window.CREATOR.fromBundle(bundle)
        }
    }

    /**
     * The URI and response headers play no part here: both branches return the no-argument result.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return when (this.mode) {
            24 -> createExtractors()
            else -> createExtractors()
        }
    }

    /**
     * Modes 4, 8, 11, 13, 17, 18 and 19 only build a message text from the error code and message.
     * Every other mode hands the exception to StationManage.logApiError.
     */
    override fun onError(e: ApiException) {
        when (this.mode) {
            4 -> StringBuilder("广告请求>>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            8 -> StringBuilder("广告请求>>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            11 -> StringBuilder(">>>>>数据为空").append(e.errMsg).toString()
            13 -> StringBuilder(">>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            17 -> StringBuilder(">>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            18 -> StringBuilder(">>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            19 -> StringBuilder(">>>>>errorCode=").append(e.code).append("，errorMsg=").append(e.errMsg).toString()
            else -> StationManage.logApiError(e)
        }
    }

    override fun onLoading() {
        // No loading state is shown for any of these requests.
    }

    /**
     * Tells the dispatcher's listeners that DRM keys were removed; obj must be a
     * DrmSessionEventListener.EventDispatcher.
     */
    override fun accept(obj: Any) {
        (obj as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
    }

    override fun onError(e: Throwable) {
        // Every non-API failure shows the same short toast, whatever the mode or exception.
        ToastUtils.showShort("退出失败")
    }

    override fun onSuccess(obj: Any?) {
        val resp = obj as PlayEpisodeResp?
        if (resp != null) {
            try {
                // A code of zero or below counts as success, and an empty episode list skips all
                // of the work.
                if (resp.code <= 0 && resp.data != null && resp.data.episodeList.size != 0) {
                    val data = resp.data
                    if (data != null) {
                        val dbManager = PlayletDbManager.Companion
                        // The last playlet id is stored as a string with the default "0". A
                        // non-numeric value makes toInt throw NumberFormatException, which the
                        // catch below absorbs.
                        val lastPlayletId = SpUtils.getString("Calnemex_Play_Last", "0")
                        val playlet = PlayletDbManager.Companion.findById(lastPlayletId!!.toInt())
                        if (playlet != null) {
                            // This copy must run first: the range check below reads
                            // watchingEpisodeIndex from the response, so it then tests the stored
                            // index rather than the server's.
                            data.playletData.watchingEpisodeIndex = playlet.watchingEpisodeIndex
                        }
                        // watchingEpisodeIndex is 1-based. With index 3 and 10 episodes, element 2
                        // supplies both URLs; an index of 0, or one above the list size, skips the
                        // database update.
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
                // Any exception inside the block, such as a bad stored id, is printed and
                // swallowed; the cast of obj happens before the try and is not covered.
                e.printStackTrace()
            }
        }
    }
}
