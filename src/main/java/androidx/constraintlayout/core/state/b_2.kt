/*
 * Routes callbacks to one screen or helper held in target, with mode choosing the branch for most
 * callbacks, and with it the type target must have. Network error and success callbacks update the
 * bound views of the category, detail, record, search, member, welfare and sign-in screens, or
 * fill an ad overlay controller from an ad response. The interpolator treats target as an easing
 * description, and the DRM provider returns target itself. Because target and mode are fixed at
 * construction, the caller must pair them: a branch that casts target to another type throws
 * ClassCastException. Success branches catch exceptions raised while reading the response, but
 * their casts happen before each try.
 */
package androidx.constraintlayout.core.state

import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevel.playlet.module.category.CategoryFragment
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.member.adapter.MemberPriceAdapter
import com.lanlevel.playlet.module.record.RecordFragment
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.module.welfare.RecordActivity
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.lanlevel.playlet.module.welfare.WelfareFragment.LoginClickAction
import com.lanlevel.playlet.module.welfare.adapter.WelfareRecordRecyclerAdapter
import com.lanlevel.playlet.module.welfare.listener.NewSignInListener
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.AdResp
import com.lanlevel.playlet.network.response.AwardListResp
import com.lanlevel.playlet.network.response.ProductListResp
import com.lanlevel.playlet.network.response.UserBalanceResp
import com.lanlevel.playlet.network.response.UserSignResp
import com.lanlevel.playlet.util.SpUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import androidx.constraintlayout.core.motion.utils.Easing
import com.galrezo.freeplay.playlet.databinding.ActivityGoidRecordBinding
import com.galrezo.freeplay.playlet.databinding.ActivityMemberBinding
import com.galrezo.freeplay.playlet.databinding.ActivityPlayletDetailBinding
import com.galrezo.freeplay.playlet.databinding.FragmentCategoryBinding
import com.galrezo.freeplay.playlet.databinding.FragmentRecordBinding
import com.galrezo.freeplay.playlet.databinding.FragmentWelfareBinding
import ad.overlay.AdOverlayController
import app.util.AppHelper

class b_2(
    val target: Any,
    val mode: Int
) :
    Interpolator,
    ApiExceptionListener,
    SuccessListener,
    OtherExceptionListener,
    DrmSessionManagerProvider {
    /**
     * target must be a String that Easing.getInterpolator accepts; it is parsed again on every
     * call.
     */
    override fun getInterpolation(f: Float): Float {
        return Easing.getInterpolator(target as String).get(f.toDouble()).toFloat()
    }

    /**
     * Returns the same DrmSessionManager for every media item, ignoring the item itself.
     */
    override fun get(mediaItem: MediaItem): DrmSessionManager {
        return this.target as DrmSessionManager
    }

    /**
     * Mode 1 stops both the refresh and load-more indicators, mode 3 stops only load-more, and any
     * other mode treats target as a RecordFragment.
     */
    override fun onError(e: ApiException) {
        when (this.mode) {
            1 -> {
                val categoryFragment = this.target as CategoryFragment
                (categoryFragment.binding as FragmentCategoryBinding).refreshLayout.finishRefresh()
                (categoryFragment.binding as FragmentCategoryBinding).refreshLayout.finishLoadMore()
            }
            3 -> {
                val playletDetailActivity = this.target as PlayletDetailActivity
                (playletDetailActivity.binding as ActivityPlayletDetailBinding).refreshLayout.finishLoadMore()
            }
            else -> {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the header stays while the
                // list and loading views are removed.
                val recordFragment = this.target as RecordFragment
                (recordFragment.binding as FragmentRecordBinding).headerLayout.visibility = 0
                (recordFragment.binding as FragmentRecordBinding).recyclerView.visibility = 8
                (recordFragment.binding as FragmentRecordBinding).loadingLayout.visibility = 8
            }
        }
    }

    /**
     * Whatever the mode, any non-API failure switches the search screen to its no-result state.
     */
    override fun onError(e: Throwable) {
        val searchActivity = this.target as SearchActivity
        searchActivity.setViewState(searchActivity.STATE_NO_RESULT)
    }

    override fun onSuccess(obj: Any?) {
        when (this.mode) {
            2 -> {
                val controller = this.target as AdOverlayController
                val adResp = obj as AdResp?
                try {
                    // The controller is filled only when code is zero or below and both data and
                    // adData are present.
                    if (adResp != null && adResp.code <= 0 && adResp.data != null && adResp.data.adData != null) {
                        val partnerAppidList = adResp.data.adData.partnerAppidList
                        if (partnerAppidList != null && !partnerAppidList.isEmpty()) {
                            val partnerAppid = adResp.data.adData.partnerAppidList[0]
                            // Only the first partner entry is used. Kotlin's toString on null
                            // yields the text "null", so a null entry or appid stores that string.
                            // The write is asynchronous.
                            SpUtils.putStringAsync("ad_app_id", (partnerAppid?.androidAppid).toString())
                        }
                        val adId = adResp.data.adData.id
                        // partnerId stays empty when the partner list is null or empty, and
                        // becomes "null" when the first entry or its partnerId is null.
                        var partnerId = ""
                        val partnerAppidList1 = adResp.data.adData.partnerAppidList
                        if (partnerAppidList1 != null && !partnerAppidList1.isEmpty()) {
                            val partnerAppid = adResp.data.adData.partnerAppidList[0]
                            partnerId = (partnerAppid?.partnerId).toString()
                        }
                        // videoId takes the ad id, playletId the unit id and episodeId the partner
                        // id, with null ids replaced by an empty string.
                        controller.videoId = adId ?: ""
                        controller.playletId = adResp.data.adData.unitId ?: ""
                        controller.episodeId = partnerId
                        // partnerUnitId is converted as it is, so a null becomes "null" rather
                        // than an empty string.
                        controller.defaultAdUnitId = adResp.data.adData.partnerUnitId.toString()
                        val setting = adResp.data.adData.setting
                        // A null setting, or a null value in a nullable field, falls back to 5 for
                        // fetchLimit and 3 for retryLimit.
                        controller.fetchLimit = setting?.signalPlayletAdStartEpisodeNum ?: 5
                        val setting1 = adResp.data.adData.setting
                        controller.retryLimit = setting1?.gapEpisodeNum ?: 3
                    }
                } catch (th: Throwable) {
                    // This branch catches Throwable, while the other branches catch only
                    // Exception.
                    th.printStackTrace()
                }
            }
            4 -> {
                val memberActivity = this.target as MemberActivity
                val productListResp = obj as ProductListResp?
                try {
                    // Nothing is shown unless the response, its data and productList are all
                    // non-null; code is not checked in this branch.
                    if (productListResp?.data?.productList != null) {
                        // The activity is passed both as the context and as the adapter's fourth
                        // argument, and isFirstCharge is passed through unchanged.
                        val memberPriceAdapter =
                            MemberPriceAdapter(
                                memberActivity,
                                productListResp.data.productList,
                                productListResp.data.isFirstCharge,
                                memberActivity
                            )
                        (memberActivity.binding as ActivityMemberBinding).recyclerView.setLayoutManager(
                            LinearLayoutManager(
                                memberActivity,
                                0,
                                false
                            )
                        )
                        (memberActivity.binding as ActivityMemberBinding).recyclerView.setAdapter(memberPriceAdapter)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            7 -> {
                val recordActivity = this.target as RecordActivity
                val awardListResp = obj as AwardListResp?
                try {
                    // This branch requires data and a code of zero or below. awardList itself may
                    // be null and is passed to setItems as it is.
                    if (awardListResp?.data != null && awardListResp.code <= 0) {
                        val linearLayoutManager = LinearLayoutManager(recordActivity)
                        // Orientation 1 is LinearLayoutManager.VERTICAL.
                        linearLayoutManager.setOrientation(1)
                        (recordActivity.binding as ActivityGoidRecordBinding).recyclerView.setLayoutManager(linearLayoutManager)
                        val welfareRecordRecyclerAdapter =
                            WelfareRecordRecyclerAdapter(recordActivity, recordActivity.tabIndex)
                        welfareRecordRecyclerAdapter.setItems(awardListResp.data.awardList)
                        (recordActivity.binding as ActivityGoidRecordBinding).recyclerView.setAdapter(welfareRecordRecyclerAdapter)
                        // A non-empty list shows the note that only the latest 100 records are
                        // kept, while a null or empty list shows the no-records text.
                        if (awardListResp.data.awardList != null && awardListResp.data.awardList.size != 0) {
                            (recordActivity.binding as ActivityGoidRecordBinding).tipText
                                .setText("系统仅记录最近100条记录")
                        } else {
                            (recordActivity.binding as ActivityGoidRecordBinding).tipText.setText("暂无记录")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                val welfareFragment = this.target as WelfareFragment
                val userBalanceResp = obj as UserBalanceResp?
                try {
                    if (userBalanceResp?.data != null && userBalanceResp.code <= 0) {
                        val userInfo = welfareFragment.userInfo
                        // tMode 2 shows the task container with the balances. A null userInfo or
                        // any other tMode shows the no-login header instead.
                        if (userInfo?.tMode == 2) {
                            (welfareFragment.binding as FragmentWelfareBinding).welfareHeadNoLoginRel.setVisibility(8)
                            (welfareFragment.binding as FragmentWelfareBinding).taskContainer.setVisibility(0)
                            // Coin counts of zero or below display as "0".
                            if (userBalanceResp.data.coinNum > 0) {
                                (welfareFragment.binding as FragmentWelfareBinding).footerText
                                    .setText(userBalanceResp.data.coinNum.toString())
                            } else {
                                (welfareFragment.binding as FragmentWelfareBinding).footerText.setText("0")
                            }
                            // cashNum is divided by 100 as a Float, so 250 shows "2.5" and 1234
                            // shows "12.34", while zero or below shows "0.00". Positive amounts
                            // are therefore not padded to two decimals.
                            if (userBalanceResp.data.cashNum > 0) {
                                (welfareFragment.binding as FragmentWelfareBinding).taskText
                                    .setText((userBalanceResp.data.cashNum / 100.0f).toString())
                            } else {
                                (welfareFragment.binding as FragmentWelfareBinding).taskText.setText("0.00")
                            }
                        } else {
                            (welfareFragment.binding as FragmentWelfareBinding).taskContainer.setVisibility(8)
                            (welfareFragment.binding as FragmentWelfareBinding).welfareHeadNoLoginRel.setVisibility(0)
                            val noLoginLayout = (welfareFragment.binding as FragmentWelfareBinding).welfareHeadNoLoginRel
                            // Each response that reaches this branch attaches a debounced click
                            // handler, giving the no-login header a new LoginClickAction from the
                            // fragment.
                            AppHelper.debounceClicks(noLoginLayout, welfareFragment.LoginClickAction())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val signInListener = this.target as NewSignInListener
                val userSignResp = obj as UserSignResp?
                try {
                    // Success needs both data and a code of zero or below; anything else falls
                    // through to the signInFill branch.
                    if (userSignResp?.data != null && userSignResp.code <= 0) {
                        signInListener.signInSucceed()
                    } else {
                        // A null response or a failure code reaches this branch. signInFill is
                        // skipped when the message equals "已完成签到", and a null
                        // response passes a null message.
                        if (userSignResp?.message != "已完成签到") {
                            signInListener.signInFill(userSignResp?.message)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
