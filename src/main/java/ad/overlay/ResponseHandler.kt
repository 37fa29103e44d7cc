/*
 * Implements several unrelated listener interfaces and routes every callback to one untyped
 * target, casting it to the type that callback needs. On an API error the target is a search
 * screen, on other errors a sign-in listener, on requirement changes a download manager, and for
 * media items a DRM session manager. On success it is one of five screen types chosen by kind.
 * Casts of target inside the try blocks are caught and printed. Casts of the response, and casts
 * in the other callbacks, throw to the caller, so kind and target must match the callbacks this
 * handler is registered for.
 */
package ad.overlay

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback3.RetryListener
import app.device.PublicParams
import app.room.dao.DatabaseHolder
import app.withdraw.WithdrawListRequest
import com.lanlevel.playlet.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.playlet.module.dec.pop.RecommendDialog
import com.lanlevel.playlet.module.home.adapter.RecommendDialogRecyclerAdapter
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.pursuit.PursuitFragment
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.module.welfare.listener.NewSignInListener
import com.lanlevel.playlet.module.withdraw.WithdrawActivity
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.MemberPayResp
import com.lanlevel.playlet.network.response.PlayleChoiceResp
import com.lanlevel.playlet.network.response.RecordListResp
import com.lanlevel.playlet.network.response.TouristInfoResp
import com.lanlevel.playlet.network.response.WithdrawApplyResp
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.pingplusplus.android.Pingpp

/**
 * Shared callback; [kind] selects the [onSuccess] branch:
 * 0 tourist info, 1 recommend dialog, 2 member payment, 3 pursuit list, otherwise withdraw apply.
 *
 * @param target    the object the callbacks work on
 * @param kind      selects the success branch
 */
class ResponseHandler(
    private val target: Any?,
    private val kind: Int,
) : SuccessListener, ApiExceptionListener, OtherExceptionListener,
    RequirementsWatcher.Listener, DrmSessionManagerProvider {

    /**
     * API request failed
     *
     * @param e api exception
     */
    override fun onError(e: ApiException) {
        (target as SearchActivity).setViewState(target.STATE_NO_RESULT)
    }

    /**
     * API request succeeded
     */
    override fun onSuccess(response: Any?) {
        // kind is fixed at construction, so each instance only ever runs one branch; any value
        // other than 0 to 3, negative ones included, takes the withdraw branch.
        when (kind) {
            0 -> {
                // This cast sits outside the try, so a response of another class escapes the
                // handler. A null response or null data skips all work.
                val touristInfoResp = response as TouristInfoResp?
                try {
                    if (touristInfoResp?.data != null) {
                        val userInfoDao = DatabaseHolder
                        // Only the first stored row is read. Its five interval and new-user values
                        // are copied into the fresh response, so they survive the replacement.
                        val userInfo = userInfoDao.getAll()
                        if (userInfo != null && userInfo.isNotEmpty()) {
                            touristInfoResp.data.isNew = userInfo[0].isNew
                            touristInfoResp.data.forceIntervalTime = userInfo[0].forceIntervalTime
                            touristInfoResp.data.forceIntervalEpisode = userInfo[0].forceIntervalEpisode
                            touristInfoResp.data.intervalEpisode = userInfo[0].intervalEpisode
                            touristInfoResp.data.intervalTime = userInfo[0].intervalTime
                            // The first stored row is deleted before the merged record is
                            // inserted. With no stored rows, the response data is inserted as it
                            // came.
                            userInfoDao.delete(userInfo[0])
                            userInfoDao.insert(touristInfoResp.data)
                        } else {
                            userInfoDao.insert(touristInfoResp.data)
                        }

                        // The token is saved under user_token only when present; a null token
                        // leaves the saved one untouched.
                        touristInfoResp.data.token?.let { token ->
                            SpUtils.putStringAsync("user_token", token)
                        }

                        // A positive VIP expiry resets PublicParams.retryCount to 1 and tells the
                        // target, which must be a RetryListener, that VIP status changed; zero or
                        // a negative value skips both.
                        if (touristInfoResp.data.vipExpireAt > 0) {
                            PublicParams.retryCount = 1
                            (target as RetryListener).onVipChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val playleChoiceResp = response as PlayleChoiceResp?
                if (playleChoiceResp != null) {
                    try {
                        // The dialog is filled only for code 0 with a non-empty playlet list. It
                        // is also skipped when the dialog's activity is missing or finishing, so
                        // views are not populated while the screen closes.
                        if (playleChoiceResp.data != null
                            && playleChoiceResp.code == 0
                            && playleChoiceResp.data.playletList != null
                            && playleChoiceResp.data.playletList.isNotEmpty()) {

                            if ((target as RecommendDialog).activity != null
                                && !target.activity!!.isFinishing) {
                                initView(playleChoiceResp)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                val memberPayResp = response as MemberPayResp?
                try {
                    // Payment starts only when the response carries a non-empty charge; otherwise
                    // nothing is logged or launched.
                    if(memberPayResp?.data != null && !TextUtils.isEmpty(memberPayResp.data.charge)){

                        // The activation click is logged with the screen's source, product,
                        // channel and amount before the payment flow is started.
                        AnalyticsManage.vipActivateClick(target as MemberActivity,
                            target.source,
                            target.productId,
                            target.channel,
                            target.amount
                        )
                        val orderInfo = memberPayResp.data.charge
                        //是否开启支付调试日志
                        Pingpp.enableDebugLog(false)
                        // The charge string is passed to createPayment together with the member
                        // activity.
                        Pingpp.createPayment(target, orderInfo)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val recordListResp = response as RecordListResp?
                if (recordListResp != null) {
                    try {
                        // Success here means a code of zero or below with a non-empty list. Any
                        // other result falls to the two empty-state branches below, chosen by page
                        // index.
                        if (recordListResp.code <= 0
                            && recordListResp.data != null
                            && recordListResp.data.playletList != null
                            && recordListResp.data.playletList.isNotEmpty()) {
                            val data = recordListResp.data
                            if (data != null) {
                                (target as PursuitFragment).binding!!.loadingLayout.setVisibility(View.GONE)
                                target.binding!!.actionContainer.setVisibility(View.GONE)
                                target.binding!!.recyclerView.setVisibility(View.VISIBLE)
                                val context = target.context
                                if (context != null) {
                                    // first page builds a new adapter, later pages append to it
                                    if (target.pageIndex == 1) {
                                        // Page one replaces the adapter with a three-column grid
                                        // and writes each playlet to the local database. Later
                                        // pages are appended without database writes.
                                        target.adapter = ClassifyListAdapter(context, 4, 99, data.playletList)
                                        target.binding!!.recyclerView.layoutManager = GridLayoutManager(context, 3)
                                        target.binding!!.recyclerView.adapter = target.adapter
                                        val size = data.playletList.size
                                        for (i in 0 until size) {
                                            PlayletDbManager.insert(data.playletList[i])
                                        }
                                    } else {
                                        target.adapter?.addData(data.playletList)
                                    }
                                    val adapter = target.adapter
                                    if (adapter != null) {
                                        adapter.refreshing = false
                                        // Clearing refreshing and registering the fragment as
                                        // load-more listener happen only when an adapter exists.
                                        // After a later page, that adapter is the one built by an
                                        // earlier page one.
                                        target.binding!!.refreshLayout.setOnLoadMoreListener(target)
                                    }
                                }
                            }
                        } else if ((target as PursuitFragment).pageIndex > 1) {
                            // A later page with nothing more keeps the pages already shown.
                            target.binding!!.loadingLayout.setVisibility(View.GONE)
                            target.binding!!.actionContainer.setVisibility(View.GONE)
                        } else {
                            (target as PursuitFragment).binding!!.loadingLayout.setVisibility(View.GONE)
                            // An empty first page shows the action container instead of the list
                            // and empties any old adapter data, so rows from an earlier load are
                            // not left on screen.
                            target.binding!!.actionContainer.setVisibility(View.VISIBLE)
                            target.binding!!.recyclerView.setVisibility(View.GONE)
                            val adapter = target.adapter
                            if (adapter != null) {
                                adapter.mDatas!!.clear()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // The cast is outside the try. Inside it, the form is reset before the result is
                // checked, so amount, account, selected option, input text and error tip are
                // cleared on success and failure alike.
                val withdrawApplyResp = response as WithdrawApplyResp?
                try {
                    (target as WithdrawActivity).withdrawAmount = ("")
                    target.withdrawAccount = ("")
                    target.selectedOption = null
                    target.binding!!.amountInput.setText("")
                    target.binding!!.errorTip.setVisibility(View.GONE)
                    // Success means data is present with a code of zero or below. It reloads
                    // welfare info when that model exists and requests the withdraw list into
                    // withdrawListData.
                    if (withdrawApplyResp?.data != null
                        && withdrawApplyResp.code <= 0) {
                        if (target.welfareModel != null) {
                            target.welfareModel!!.loadWelfareInfo()
                        }
                        val withDrawModel = target.withDrawModel!!
                        withDrawModel.request(WithdrawListRequest(), withDrawModel.withdrawListData)
                        ToastUtils.showShort("")
                    } else {
                        // On failure a toast appears only when the server sent a non-empty
                        // message.
                        if (withdrawApplyResp != null
                            && !TextUtils.isEmpty(withdrawApplyResp.message)) {
                            ToastUtils.showShort(withdrawApplyResp.message!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, notMetRequirements: Int) {
        // Reflection looks up DownloadManager's declared onRequirementsStateChanged by name and
        // its (RequirementsWatcher, int) signature. isAccessible allows the call regardless of the
        // method's visibility, and both arguments are passed through unchanged to the target.
        DownloadManager::class.java.getDeclaredMethod("onRequirementsStateChanged", RequirementsWatcher::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(target as DownloadManager, requirementsWatcher, notMetRequirements)
    }

    /**
     * throwable.message can be null, and it is passed to signInFill as is.
     */
    override fun onError(throwable: Throwable) {
        (target as NewSignInListener).signInFill(throwable.message)
    }

    /**
     * Every media item gets the same target as its DRM session manager; mediaItem is not
     * consulted.
     */
    override fun get(mediaItem: MediaItem): DrmSessionManager {
        return target as DrmSessionManager
    }

    /**
     * Fills the recommend dialog with up to three playlets
     */
    private fun initView(playleChoiceResp: PlayleChoiceResp) {
        // Each response builds a new horizontal layout manager and a new adapter from the dialog's
        // activity and listener and the response's policy and resource ids.
        var linearLayoutManager = LinearLayoutManager((target as RecommendDialog).context);
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL;
        target.binding!!.recyclerView.layoutManager = linearLayoutManager
        target.adapter = RecommendDialogRecyclerAdapter(target.activity as FragmentActivity, target.listener, playleChoiceResp.data.policyId, playleChoiceResp.data.resourceId)
        target.binding!!.recyclerView.adapter = target.adapter

        if(target.adapter != null){
            val playletList = playleChoiceResp.data.playletList
            // At most three playlets are shown. With five items, subList(0, 3) keeps the first
            // three; with two items, minOf gives 2 and both are kept.
            val list = playletList.subList(0, minOf(3, playletList.size))
            target.adapter!!.setItems(list)
        }
    }
}
