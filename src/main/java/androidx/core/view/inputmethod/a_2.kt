/*
 * Adapts one target object to several callback interfaces: an input-method commit-content
 * listener, network success and error listeners, an item-click handler and an OkHttp
 * event-listener factory. Each callback casts the target to a different concrete type, so the
 * target and kind given at construction must match the callback the instance is registered for. A
 * mismatch fails with ClassCastException when the callback runs. Both onError overloads and
 * onItemClick branch on kind, while onSuccess, onCommitContent and create ignore it. The object
 * keeps no state beyond its two constructor values.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Parcelable
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlevel.playlet.module.category.CategoryFragment
import com.lanlevel.playlet.module.category.adapter.CategoryAdapter
import com.lanlevel.playlet.module.classify.ClassifyCommonFragment
import com.lanlevel.playlet.module.classify.ClassifyFragment
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.module.mine.SettingActivity
import com.lanlevel.playlet.module.record.RecordFragment
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.CategoryDetail
import com.lanlevel.playlet.network.response.Episode
import com.lanlevel.playlet.network.response.TouristInfoResp
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.StationManage
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.databinding.ActivityCalnemexVideoDecBinding
import com.galrezo.freeplay.playlet.databinding.ActivityPlayletDetailBinding
import com.galrezo.freeplay.playlet.databinding.FragmentCategoryBinding
import com.galrezo.freeplay.playlet.databinding.FragmentRecommendBinding
import com.galrezo.freeplay.playlet.databinding.FragmentRecordBinding
import app.room.dao.DatabaseHolder
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickHandler
import okhttp3.Call
import okhttp3.EventListener

// kind selects which callback body runs for the wrapped target
class a_2(val target: Any, val kind: Int) : InputConnectionCompat.OnCommitContentListener,
    OtherExceptionListener, ApiExceptionListener, SuccessListener,
    EventListener.Factory, ItemClickHandler {

    /**
     * Turns content committed by the keyboard into a ContentInfoCompat and passes it to the target
     * view's receive-content pipeline. performReceiveContent returns whatever was not consumed, or
     * null, so this returns true only when all of the content was taken.
     */
    override fun onCommitContent(inputContentInfoCompat: InputContentInfoCompat, i: Int, bundle: Bundle?): Boolean {
        var extras = bundle
        // Permission is requested only on API 25 and later, and only when the flags ask for a
        // read-URI grant. With flags 0 the caller's extras pass through unchanged.
        if (Build.VERSION.SDK_INT >= 25 && (i and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission()
            } catch (e: Exception) {
                // If the grant request throws, the content is rejected and nothing reaches the
                // view.
                return false
            }
            // The caller's bundle is copied, so adding the extra does not change the bundle the
            // caller holds.
            extras = if (bundle == null) Bundle() else Bundle(bundle)
            // Attaches the unwrapped platform object under a fixed key, so a receiver that reads
            // the extras can find it.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoCompat.unwrap() as Parcelable)
        }
        // The clip holds a single item with the content URI and is labelled with the content's
        // description.
        val clip = ClipData(inputContentInfoCompat.description, ClipData.Item(inputContentInfoCompat.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfoCompat.linkUri).setExtras(extras).build()
        // The target must be a View here.
        return ViewCompat.performReceiveContent(this.target as View, payload) == null
    }

    /**
     * Handles a response for SettingActivity. When data is present, it replaces the stored user
     * record, clears PlayletDbManager and saves the new token, then finishes the activity.
     */
    override fun onSuccess(obj: Any?) {
        val activity = this.target as SettingActivity
        val touristInfoResp = obj as TouristInfoResp?
        try {
            // When data is missing, a toast is shown and the method returns before finish, so the
            // screen stays open.
            if (touristInfoResp?.data == null) {
                ToastUtils.showShort("退出失败")
                return
            }
            val list = DatabaseHolder.getAll()
            // When no record is stored, the new one is inserted as it is.
            if (list == null || list.size == 0) {
                DatabaseHolder.insert(touristInfoResp.data)
            } else {
                // Otherwise five fields (isNew and the four interval values) are copied from the
                // first stored record onto the new record, so they survive the swap.
                touristInfoResp.data.isNew = (list[0] as UserInfoData).isNew
                touristInfoResp.data.forceIntervalTime = (list[0] as UserInfoData).forceIntervalTime
                touristInfoResp.data.forceIntervalEpisode = (list[0] as UserInfoData).forceIntervalEpisode
                touristInfoResp.data.intervalEpisode = (list[0] as UserInfoData).intervalEpisode
                touristInfoResp.data.intervalTime = (list[0] as UserInfoData).intervalTime
                // Only the first stored record is deleted, and the delete runs before the insert.
                DatabaseHolder.delete(list[0] as UserInfoData)
                DatabaseHolder.insert(touristInfoResp.data)
            }
            PlayletDbManager.delete()
            val str = touristInfoResp.data.token
            if (str != null) {
                // A null token leaves the saved token unchanged.
                SpUtils.putStringAsync("user_token", str)
            }
        } catch (e: Exception) {
            // A failure in the storage steps is only printed, and the activity is still finished
            // afterwards.
            e.printStackTrace()
        }
        activity.finish()
    }

    /**
     * Handles transport failures. Kinds 1, 4, 5 and 8 reset the loading UI of their own screen.
     * Any other kind goes to StationManage, which requires the target to be a Context.
     */
    override fun onError(th: Throwable) {
        when (this.kind) {
            1 -> {
                // Both refresh and load-more are ended, because either one may be running when the
                // request fails.
                val fragment = this.target as CategoryFragment
                (fragment.binding as FragmentCategoryBinding).refreshLayout.finishRefresh()
                (fragment.binding as FragmentCategoryBinding).refreshLayout.finishLoadMore()
            }
            4 -> {
                // setVisibility(8) is View.GONE, so the loading overlay is hidden.
                val activity = this.target as CalnemexVideoDecActivity
                (activity.binding as ActivityCalnemexVideoDecBinding).loadingLayout.setVisibility(8)
            }
            5 -> {
                // Only load-more is ended for the detail screen.
                val activity = this.target as PlayletDetailActivity
                ">>>>>数据为空" + th.message
                (activity.binding as ActivityPlayletDetailBinding).refreshLayout.finishLoadMore()
            }
            8 -> {
                // The record screen shows its header and hides both the list and the loading view
                // (0 is VISIBLE, 8 is GONE).
                val fragment = this.target as RecordFragment
                ">>>>>数据为空" + th.message
                (fragment.binding as FragmentRecordBinding).headerLayout.setVisibility(0)
                (fragment.binding as FragmentRecordBinding).recyclerView.setVisibility(8)
                (fragment.binding as FragmentRecordBinding).loadingLayout.setVisibility(8)
            }
            else -> StationManage.handleReportResult(this.target as Context, th)
        }
    }

    /**
     * Handles server-reported errors. Kinds 2 and 3 show the empty states of their classify
     * screens, and every other kind expects a RecommendFragment target.
     */
    override fun onError(apiException: ApiException) {
        when (this.kind) {
            2 -> {
                val fragment = this.target as ClassifyCommonFragment
                // The empty state appears only for page 1, so a failing later page keeps the items
                // already on screen.
                if (fragment.pageNumber == 1) {
                    fragment.showState(fragment.STATE_EMPTY)
                }
                StringBuilder(">>>>>数据为空").append(apiException.errMsg).toString()
            }
            3 -> {
                val fragment = this.target as ClassifyFragment
                ">>>>>数据为空" + apiException.errMsg
                fragment.showEmptyView(true)
            }
            else -> {
                // Hides the loading view and reveals the empty view.
                val fragment = this.target as RecommendFragment
                ">>>>>数据为空222" + apiException.errMsg
                (fragment.binding as FragmentRecommendBinding).loadingLayout.setVisibility(8)
                (fragment.binding as FragmentRecommendBinding).emptyView.root.setVisibility(0)
            }
        }
    }

    /**
     * Handles item taps. Kind 0 changes the selected category; any other kind selects an episode
     * in PlayletDetailActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as CategoryFragment
                // Nothing happens when the tapped item has the same cate_idx as the current
                // selection. A null item counts as different unless the selection's cate_idx is
                // also null.
                val item = fragment.categoryAdapter.getItemOrNull(position) as CategoryDetail?
                if (item?.cate_idx != fragment.categoryAdapter.selectedCategory?.cate_idx) {
                    val categoryAdapter: CategoryAdapter = fragment.categoryAdapter
                    categoryAdapter.selectedCategory = item
                    categoryAdapter.notifyDataSetChanged()
                    // Reloads from page 1 for the new selection.
                    fragment.loadCategory(item, 1, true)
                }
            }
            else -> {
                val activity = this.target as PlayletDetailActivity
                // The item is cast without a null check, so the position must be in range.
                val item = activity.episodeAdapter.getItem(position) as Episode
                // The selection is tracked by episodeIndex, not by list position.
                activity.episodeAdapter.selectedIndex = item.episodeIndex
                activity.episodeAdapter.notifyDataSetChanged()
                val playlet = activity.playlet
                // With a null playlet only the highlight changes; the saved progress and the
                // player are left alone.
                if (playlet != null) {
                    activity.finish()
                    // The watching episode is saved before the player is opened.
                    playlet.watchingEpisodeIndex = item.episodeIndex
                    PlayletDbManager.update(playlet)
                    activity.openPlayer()
                    // Position 0 passes false and any later position passes true.
                    activity.setPlayButtonText(position > 0)
                }
            }
        }
    }

    /**
     * Every call gets the same target, which must itself be an EventListener, so one listener
     * instance is shared by all calls.
     */
    override fun create(call: Call): EventListener {
        return this.target as EventListener
    }
}
