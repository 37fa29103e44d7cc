/*
 * Routes network results and UI callbacks from several screens to the code that updates those
 * screens, using one object per callback site. The constructor fixes a host and a kind, and
 * onSuccess uses kind to choose how host and the response are cast and which views, stored records
 * or preferences are updated. The other overrides ignore kind and cast host to one fixed type
 * each: an API error goes to a sign-in listener, another failure resets a pursuit screen, a tag
 * tap runs a search, and the two player factories build a random track selection and a bundled
 * extractor. Several branches share static or stored state, such as PublicParams.retryCount,
 * WelfareFragment.boxDelaySeconds and boxAutoOpen, the "user_token" and "welfareBoxTime"
 * preferences, and the first record in DatabaseHolder.
 */
package app.callback2

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.PublicParams
import app.util.AppUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper as IndicatorHolder
import tab.TabItemHolder
import app.room.dao.DatabaseHolder
import app.util.AppHelper
import app.welfare.WelfareCountdownTimer
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.category.CategoryFragment
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoModel
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.mine.AccountActivity
import com.lanlevel.playlet.module.pursuit.PursuitFragment
import com.lanlevel.playlet.module.splash.SplashActivity
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.lanlevel.playlet.module.welfare.NonScrollingGridLayoutManager as WelfareGridLayoutManager
import com.lanlevel.playlet.module.welfare.adapter.WelfareAdapter
import com.lanlevel.playlet.module.welfare.adapter.WelfareSignInAdapter
import com.lanlevel.playlet.module.welfare.listener.NewSignInListener
import com.lanlevel.playlet.module.welfare.listener.TaskDetailDataListener
import com.lanlevel.playlet.module.withdraw.WithdrawRecordActivity
import com.lanlevel.playlet.module.withdraw.adapter.WithdrawRecordRecyclerAdapter
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.CategorySettingResp
import com.lanlevel.playlet.network.response.ConfigData
import com.lanlevel.playlet.network.response.ConfigResp
import com.lanlevel.playlet.network.response.PlayleChoiceResp
import com.lanlevel.playlet.network.response.TaskDetailResp
import com.lanlevel.playlet.network.response.TaskListResp
import com.lanlevel.playlet.network.response.TaskStage
import com.lanlevel.playlet.network.response.TouristInfoResp
import com.lanlevel.playlet.network.response.WithdrawRecordResp
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityMemberBinding
import com.galrezo.freeplay.playlet.databinding.ActivityWithdrawRecordBinding
import com.galrezo.freeplay.playlet.databinding.FragmentCategoryBinding
import com.galrezo.freeplay.playlet.databinding.FragmentPursuitBinding
import com.galrezo.freeplay.playlet.databinding.FragmentWelfareBinding
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhy.view.flowlayout.TagFlowLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Listener shared by several screens; [kind] selects which handler runs for [host].
 */
class ResultDispatcher(
    @JvmField val host: Any,
    @JvmField val kind: Int,
) : SuccessListener,
    OtherExceptionListener,
    TagFlowLayout.OnTagClickListener,
    ApiExceptionListener,
    ProgressiveMediaExtractor.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    /**
     * Each kind casts host to a different type: 0 CategoryFragment, 1 CalnemexVideoModel, 2
     * MemberActivity, 3 AccountActivity, 6 SplashActivity, 7 WelfareFragment, 8
     * TaskDetailDataListener. Any other value, including 4 and 5, falls to the withdraw record
     * branch. A host that does not match its kind throws ClassCastException before any try block
     * is entered.
     */
    override fun onSuccess(data: Any?) {
        // Every branch ends in return, so exactly one branch runs per call and nothing follows the
        // when block.
        when (kind) {
            0 -> {
                val f = host as CategoryFragment
                // A null response passes this nullable cast and is then skipped by the guard
                // below; a response of another type throws here.
                val categorySetting = data as CategorySettingResp?
                if (categorySetting != null && categorySetting.data != null && categorySetting.data.plan_id != null &&
                    categorySetting.data.tab_setting != null && !categorySetting.data.tab_setting
                        .isEmpty()
                ) {
                    // Runs only when plan_id is present and tab_setting is non-empty; the plan id
                    // is kept on the fragment and then pushed into the tab binder when one is
                    // found.
                    f.planId = categorySetting.data.plan_id
                    // The binder registered under 1 may be missing or of another type, which is
                    // why the result is checked with "is" before use.
                    val categoryTabAdapter: Any? =
                        f.wrapperAdapter
                            .getItemBinderOrNull(1)
                    var tabItemHolder: TabItemHolder? = null
                    // When the binder is not a TabItemHolder, the plan id stays only on the
                    // fragment.
                    if (categoryTabAdapter is TabItemHolder) {
                        tabItemHolder =
                            categoryTabAdapter as TabItemHolder
                    }
                    if (tabItemHolder != null) {
                        tabItemHolder.planId = f.planId
                    }
                    // The outer guard has already required a non-empty tab_setting, so this block
                    // runs whenever the enclosing one does.
                    if (categorySetting.data.tab_setting != null && !categorySetting.data.tab_setting.isEmpty()) {
                        // A new helper is built for each response and shared with
                        // CategoryTabAdapter; the magic indicator is attached to it at the end of
                        // this block.
                        val wrapper = IndicatorHolder()
                        val indicator = CommonNavigator(f.getActivity())
                        // A pivot of 0.25 keeps the selected tab at a quarter of the navigator
                        // width while it scrolls.
                        indicator.setScrollPivotX(0.25f)
                        // 16 dp is converted to pixels through AppUtils.dp2px; the left padding
                        // falls back to the fragment context when the activity is null, while the
                        // right padding below passes the activity as it is.
                        indicator.setLeftPadding(AppUtils.dp2px(if (f.getActivity() == null) f.getContext() else f.getActivity(), 16.0))
                        indicator.setRightPadding(AppUtils.dp2px(f.getActivity(), 16.0))
                        indicator.setAdapter(
                            CategoryTabAdapter(
                                categorySetting.data.tab_setting,
                                f,
                                wrapper
                            )
                        )
                        (f.binding as FragmentCategoryBinding).magicIndicator.setNavigator(indicator)
                        // The indicator is added to the helper only after setNavigator, so the
                        // helper drives an indicator that already has its navigator.
                        wrapper.magicIndicators.add((f.binding as FragmentCategoryBinding).magicIndicator)
                    }
                    // The default tab is applied last, after the navigator and indicator are in
                    // place.
                    f.setTab(categorySetting.data.defaultTab)
                }
                return
            }
            1 -> {
                val model = host as CalnemexVideoModel
                val playleChoiceResp = data as PlayleChoiceResp?
                if (playleChoiceResp != null) {
                    try {
                        // Requires code to be exactly 0 and a non-empty playletList; only the id
                        // of the first entry is requested. Kinds 7, 8 and the withdraw branch
                        // accept any code of 0 or below instead.
                        if (playleChoiceResp.data != null && playleChoiceResp.code == 0 && playleChoiceResp.data.playletList != null && playleChoiceResp.data.playletList.size != 0) {
                            model.requestPlayEpisode(
                                playleChoiceResp.data.playletList.get(0)
                                    .id
                            )
                        }
                    } catch (e: Exception) {
                        // Any failure in the request is printed and otherwise ignored, so the
                        // model is left as it was.
                        e.printStackTrace()
                    }
                }
                return
            }
            2 -> {
                val mActivity = host as MemberActivity
                val touristInfoResp = data as TouristInfoResp?
                try {
                    // The loading layout is hidden in both outcomes; only the path with data goes
                    // on to store the user and close the screen.
                    if (touristInfoResp != null && touristInfoResp.data != null) {
                        (mActivity.binding as ActivityMemberBinding).loadingLayout.setVisibility(
                            8
                        )
                        // Only the first stored record is read, copied from and replaced.
                        val list = DatabaseHolder.getAll()
                        if (list == null || list.size == 0) {
                            DatabaseHolder.insert(touristInfoResp.data)
                        } else {
                            // The new record takes isNew and the four interval fields from the
                            // stored one, so these values survive the refresh; for example, a
                            // stored intervalEpisode of 3 is written onto the new record before it
                            // is inserted.
                            touristInfoResp.data.isNew = list.get(0).isNew
                            touristInfoResp.data.forceIntervalTime = list.get(0).forceIntervalTime
                            touristInfoResp.data.forceIntervalEpisode =
                                list.get(0).forceIntervalEpisode
                            touristInfoResp.data.intervalEpisode = list.get(0).intervalEpisode
                            touristInfoResp.data.intervalTime = list.get(0).intervalTime
                            // The first stored record is removed and the merged response inserted
                            // in its place, so a table that held one record still holds one.
                            DatabaseHolder.delete(list.get(0))
                            DatabaseHolder.insert(touristInfoResp.data)
                        }
                        // A null token leaves the previously saved "user_token" untouched; the
                        // write is asynchronous.
                        val token = touristInfoResp.data.token
                        if (token != null) {
                            SpUtils.putStringAsync("user_token", token)
                        }
                        // A positive vipExpireAt shows the success toast; otherwise retryCount
                        // becomes 2.
                        if (touristInfoResp.data.vipExpireAt > 0) {
                            val msg: String = mActivity.getString(R.string.top_up_member_successfully)
                            ToastUtils.showShort(msg)
                        } else {
                            PublicParams.retryCount = 2
                        }
                        // Source 1 overrides retryCount to 4 whatever the branch above did; for
                        // example, vipExpireAt 0 with source 1 sets 2 and then 4.
                        if (mActivity.source == 1) {
                            PublicParams.retryCount = 4
                        }
                        // The activity closes only when data arrived; with no data the screen
                        // stays open with the loading layout hidden.
                        mActivity.finish()
                    } else {
                        (mActivity.binding as ActivityMemberBinding).loadingLayout.setVisibility(
                            8
                        )
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                return
            }
            3 -> {
                val accountActivity = host as AccountActivity
                val resp = data as TouristInfoResp?
                try {
                    // The early return is inside the try block, so the finish() call after it is
                    // skipped and the account screen stays open after the failure toast.
                    if (resp == null || resp.data == null) {
                        val msg: String = accountActivity.getString(R.string.exit_fail)
                        ToastUtils.showShort(msg)
                        return
                    }
                    // The same merge as the member branch: stored isNew and interval fields are
                    // carried over before the first record is swapped for the response.
                    val list = DatabaseHolder.getAll()
                    if (list == null || list.size == 0) {
                        DatabaseHolder.insert(resp.data)
                    } else {
                        resp.data.isNew = list.get(0).isNew
                        resp.data.forceIntervalTime = list.get(0).forceIntervalTime
                        resp.data.forceIntervalEpisode = list.get(0).forceIntervalEpisode
                        resp.data.intervalEpisode = list.get(0).intervalEpisode
                        resp.data.intervalTime = list.get(0).intervalTime
                        DatabaseHolder.delete(list.get(0))
                        DatabaseHolder.insert(resp.data)
                    }
                    // Runs only after the user record has been replaced, and before the token is
                    // saved.
                    PlayletDbManager.delete()
                    val token = resp.data.token
                    if (token != null) {
                        SpUtils.putStringAsync("user_token", token)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Placed after the try block, so the screen closes even when the storage steps
                // threw, but not after the early return above.
                accountActivity.finish()
                return
            }
            6 -> {
                val splashActivity = host as SplashActivity
                val configResp = data as ConfigResp?
                try {
                    // A positive code or a missing payload skips config and the WX setup and moves
                    // straight on from the splash.
                    if (configResp == null || configResp.code > 0 || configResp.data == null) {
                        splashActivity.navigateNext()
                    } else {
                        val configData: ConfigData? = configResp.data
                        if (configData != null) {
                            // With "SplashEnabled" unset or "0", the config is applied, the splash
                            // moves on and a launch event is logged; any other value applies the
                            // config and does not call navigateNext here.
                            if (SpUtils.getString("SplashEnabled", "0") == "0") {
                                PublicParams.applyConfig(configData)
                                splashActivity.navigateNext()
                                // splashType 0 sends 1 for both arguments and any other type sends
                                // 2; the code "007" and 0L are passed as they are.
                                AnalyticsManage.launchNoadTrigger(
                                    splashActivity,
                                    if (splashActivity.splashType == 0) 1 else 2,
                                    if (splashActivity.splashType == 0) 1 else 2,
                                    "007",
                                    0L
                                )
                            } else {
                                // Only the config is applied on this path; navigation is not
                                // triggered here.
                                PublicParams.applyConfig(configData)
                            }
                            // The app id comes from the "WX_APP_ID" preference, with a literal
                            // default when it is unset; the third argument is the signature-check
                            // flag of createWXAPI.
                            val wxApi = WXAPIFactory.createWXAPI(
                                MyApplication.appContext,
                                SpUtils.getString("WX_APP_ID", "YOUR_WX_APP_ID"),
                                true
                            )
                            // The API object is stored globally before registerApp runs, so it is
                            // set even if registration throws.
                            AppHelper.wxApi = wxApi
                            wxApi!!
                                .registerApp(
                                    SpUtils.getString(
                                        "WX_APP_ID",
                                        "YOUR_WX_APP_ID"
                                    )
                                )
                        }
                    }
                } catch (e3: Exception) {
                    // Any exception in this branch, including from applyConfig or the WX calls,
                    // ends with navigateNext so the splash is left either way.
                    e3.printStackTrace()
                    splashActivity.navigateNext()
                }
                return
            }
            7 -> {
                val welfareFragment = host as WelfareFragment
                val data2 = data as TaskListResp?
                try {
                    // Codes of 0 or below count as success; a null response or payload leaves the
                    // screen untouched.
                    if (data2 != null && data2.data != null && data2.code <= 0) {
                        // The header is shown when the sign module has tasks and hidden otherwise;
                        // 0 is View.VISIBLE and 8 is View.GONE throughout this file.
                        if (data2.data.taskModule != null && data2.data.taskModule
                                .signModule != null && data2.data.taskModule
                                .signModule.taskList != null && !data2.data.taskModule
                                .signModule.taskList
                                .isEmpty()
                        ) {
                            val binding =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding.headerContainer.setVisibility(0)
                        } else {
                            val binding2 =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding2.headerContainer.setVisibility(8)
                        }
                        // Every view below reads only the first task of the new-user module, and
                        // this section shows the header again even when the sign module hid it
                        // above.
                        if (data2.data.taskModule != null && data2.data.taskModule
                                .newUserModule != null && data2.data.taskModule
                                .newUserModule.taskList != null && data2.data.taskModule
                                .newUserModule.taskList.size > 0
                        ) {
                            val binding3 =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding3.rewardText.setText(data2.data.taskModule.newUserModule.name)
                            val binding4 =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding4.titleText.setText(data2.data.taskModule.newUserModule.title)
                            val binding5 =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding5.welfareNewSignInList.itemTitle.setText(
                                data2.data.taskModule.newUserModule.taskList.get(0).title
                            )
                            val binding6 =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding6.welfareNewSignInList.itemPrompt.setText(
                                data2.data.taskModule
                                    .newUserModule.taskList.get(0).prompt
                            )
                            // TextUtils.isEmpty is true for both null and "", and either one hides
                            // the sign-in text; otherwise newUserStart and newUserEnd are joined
                            // with '-' between fixed characters.
                            if (TextUtils.isEmpty(data2.data.newUserStart)) {
                                val binding7 =
                                    welfareFragment.binding as FragmentWelfareBinding
                                binding7.signInText.setVisibility(8)
                            } else {
                                val binding8 =
                                    welfareFragment.binding as FragmentWelfareBinding
                                binding8.signInText.setText("\u9650" + data2.data.newUserStart + '-' + data2.data.newUserEnd + "\u671f\u95f4")
                                val binding9 =
                                    welfareFragment.binding as FragmentWelfareBinding
                                binding9.signInText.setVisibility(0)
                            }
                            val manager = WelfareGridLayoutManager(welfareFragment.requireActivity())
                            // The button is hidden only when taskStage exists and status is 2 or
                            // higher; status 1, or a null taskStage, keeps it visible.
                            if (data2.data.taskModule.newUserModule.taskList.get(
                                    0
                                ).taskStage != null && data2.data.taskModule.newUserModule.taskList.get(
                                    0
                                ).status >= 2
                            ) {
                                val binding10 =
                                    welfareFragment.binding as FragmentWelfareBinding
                                binding10.welfareNewSignInList.newSignInItemBtn.setVisibility(8)
                            } else {
                                val binding11 =
                                    welfareFragment.binding as FragmentWelfareBinding
                                binding11.welfareNewSignInList.newSignInItemBtn.setVisibility(0)
                            }
                            if (data2.data.taskModule.newUserModule.taskList.get(0)
                                    .taskStage != null
                            ) {
                                // Marks every stage below currStage with stageStatus 3 before the
                                // list reaches the adapter; with currStage 3, stages 1 and 2
                                // become 3 and stage 3 keeps its status.
                                val iterator: Iterator<*> =
                                    data2.data.taskModule.newUserModule.taskList.get(
                                        0
                                    ).taskStage!!.iterator()
                                while (iterator.hasNext()) {
                                    val obj = iterator.next()
                                    if (data2.data.taskModule.newUserModule.taskList.get(
                                            0
                                        ).currStage > (obj as TaskStage).stage
                                    ) {
                                        obj.stageStatus = 3
                                    }
                                }
                            }
                            // The adapter receives the stage list after it has been marked; the
                            // list may be null when taskStage was missing.
                            val adapter = WelfareSignInAdapter(welfareFragment.requireActivity())
                            adapter.setItems(
                                data2.data.taskModule.newUserModule.taskList.get(
                                    0
                                ).taskStage
                            )
                            val binding12 =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding12.welfareNewSignInList.stageList.setLayoutManager(manager)
                            val binding13 =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding13.welfareNewSignInList.stageList.setAdapter(adapter)
                            val binding14 =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding14.headerContainer.setVisibility(0)
                            val binding15 =
                                welfareFragment.binding as FragmentWelfareBinding
                            // Progress is currStage × 100 ÷ maxStage in floats, truncated;
                            // currStage 2 of 7 gives 200 ÷ 7 = 28.57, so 28. A maxStage of 0 gives
                            // Infinity (Int.MAX_VALUE) or, with currStage 0, NaN (0).
                            binding15.welfareNewSignInList.progressBar.setProgress(
                                ((data2.data.taskModule.newUserModule.taskList.get(
                                    0
                                ).currStage * 100).toFloat() / data2.data.taskModule.newUserModule.taskList.get(
                                    0
                                ).maxStage.toFloat()).toInt()
                            )
                            val binding16 =
                                welfareFragment.binding as FragmentWelfareBinding
                            // The click action holds the whole new-user module from this response,
                            // so later responses bind a fresh action.
                            AppHelper.debounceClicks(
                                binding16.welfareNewSignInList.newSignInItemBtn,
                                welfareFragment.NewUserTaskClickAction(
                                    data2.data.taskModule.newUserModule
                                )
                            )
                            // The flag is set before the claim and is not cleared in this file, so
                            // only the first response that finds it false requests the stage
                            // reward.
                            if (!welfareFragment.adWatchPending) {
                                welfareFragment.adWatchPending = true
                                welfareFragment.claimStageReward(
                                    data2.data.taskModule
                                        .newUserModule.taskList.get(0), 1
                                )
                            }
                            // The show event is logged on every response that has new-user tasks,
                            // using the first task's id, status and type.
                            AnalyticsManage.welfareTaskShow(
                                MyApplication.appContext,
                                data2.data.taskModule.newUserModule.taskList.get(
                                    0
                                ).taskId,
                                data2.data.taskModule.newUserModule.taskList.get(
                                    0
                                ).status,
                                data2.data.taskModule.newUserModule.taskList.get(
                                    0
                                ).taskType,
                                1
                            )
                        }
                        if (data2.data.taskModule != null && data2.data.taskModule
                                .dailyModule != null
                        ) {
                            val dailyModeule = data2.data.taskModule.dailyModule
                            val finishList = data2.data.finishTaskList
                            // Finished tasks are appended to the response's own daily list, after
                            // the unfinished ones, before the list is handed to the adapter.
                            if (finishList != null && finishList.size > 0) {
                                val taskList = dailyModeule.taskList
                                if (taskList != null) {
                                    taskList.addAll(finishList)
                                }
                            }
                            // The adapter and layout manager are built on the first response only.
                            // Later responses refresh userInfo and the list through setList().
                            if (welfareFragment.welfareAdapter == null) {
                                welfareFragment.welfareAdapter = WelfareAdapter(
                                    welfareFragment.getActivity(),
                                    dailyModeule.taskList,
                                    welfareFragment.userInfo,
                                    WelfareFragment.TaskCompleteListener(welfareFragment)
                                )
                                val linearLayoutManager =
                                    LinearLayoutManager(welfareFragment.getContext())
                                // Orientation 1 is LinearLayoutManager.VERTICAL.
                                linearLayoutManager.setOrientation(1)
                                val binding17 =
                                    welfareFragment.binding as FragmentWelfareBinding
                                binding17.recyclerView.setLayoutManager(linearLayoutManager)
                                val binding18 =
                                    welfareFragment.binding as FragmentWelfareBinding
                                binding18.recyclerView.setAdapter(welfareFragment.welfareAdapter)
                            } else {
                                // userInfo is refreshed before setList, so rows rebuilt by the new
                                // list see the current user info.
                                welfareFragment.welfareAdapter!!.userInfo = welfareFragment.userInfo
                                welfareFragment.welfareAdapter!!.setList(dailyModeule.taskList)
                            }
                        }
                        if (data2.data.taskModule != null && data2.data.taskModule
                                .floatModule != null
                        ) {
                            // A missing or empty float task list hides the box and returns from
                            // onSuccess; this is the last section, so no other update is skipped.
                            if (data2.data.taskModule.floatModule.taskList == null || data2.data.taskModule
                                    .floatModule.taskList.size <= 0
                            ) {
                                val binding19 =
                                    welfareFragment.binding as FragmentWelfareBinding
                                binding19.removableTask.setVisibility(8)
                                return
                            }
                            val binding20 =
                                welfareFragment.binding as FragmentWelfareBinding
                            binding20.removableTask.setVisibility(0)
                            // reduceGap and the fields below are all taken from the first float
                            // task only.
                            welfareFragment.reduceGap =
                                data2.data.taskModule.floatModule.taskList.get(0).isReduceGap
                            // The next stage is one past the finished count; finishNum 2 sets
                            // currStage to 3.
                            data2.data.taskModule.floatModule.taskList.get(
                                0
                            ).currStage = data2.data.taskModule.floatModule.taskList.get(0).finishNum + 1
                            val limitNum = data2.data.taskModule.floatModule.taskList.get(0).limitNum
                            val finishNum = data2.data.taskModule.floatModule.taskList.get(0).finishNum
                            // A null limit, or a limit not yet reached, keeps the box active;
                            // limitNum 5 with finishNum 5 goes to the final else, which sets text
                            // but binds no click handler.
                            if (limitNum == null || limitNum != finishNum) {
                                // A pending auto-open forces the box into the openable status 1
                                // before the timing checks.
                                if (WelfareFragment.boxAutoOpen) {
                                    data2.data.taskModule.floatModule.taskList.get(
                                        0
                                    ).status = 1
                                }
                                // "welfareBoxTime" is read as a millisecond timestamp; more than 5
                                // s ahead sets the delay to the remaining whole seconds, capped at
                                // 1200, and clears the stored time. 90,500 ms ahead gives 90 s,
                                // and 1,500 s ahead gives 1200.
                                if (SpUtils.getLong("welfareBoxTime", 0L) - System.currentTimeMillis() > 5000L) {
                                    val time =
                                        ((SpUtils.getLong("welfareBoxTime", 0L) - System.currentTimeMillis()) / 1000).toInt()
                                    WelfareFragment.boxDelaySeconds = time
                                    WelfareFragment.boxDelaySeconds = if (time > 1200) 1200 else time
                                    SpUtils.putLongAsync("welfareBoxTime", 0L)
                                } else if (SpUtils.getLong("welfareBoxTime", 0L) > 0L) {
                                    data2.data.taskModule.floatModule.taskList.get(
                                        0
                                    ).status = 1
                                    WelfareFragment.boxDelaySeconds = 0
                                }
                                // Any previous shake animation is stripped of listeners and
                                // cancelled, so repeated responses do not stack animations; status
                                // 1 below starts a new one.
                                val shakeAnimator = welfareFragment.shakeAnimator
                                if (shakeAnimator != null) {
                                    shakeAnimator.removeAllListeners()
                                    shakeAnimator.cancel()
                                }
                                welfareFragment.shakeAnimator = null
                                val status = data2.data.taskModule.floatModule.taskList.get(0).status
                                // Status 0 starts a countdown; a delay under 10 s is replaced by
                                // gapSecond, so a delay of 0 becomes gapSecond while a delay of 90
                                // stays 90.
                                if (status == 0) {
                                    if (WelfareFragment.boxDelaySeconds < 10) {
                                        WelfareFragment.boxDelaySeconds =
                                            data2.data.taskModule.floatModule.taskList.get(
                                                0
                                            ).gapSecond
                                    }
                                    val binding21 =
                                        welfareFragment.binding as FragmentWelfareBinding
                                    val callback = binding21.removableTask
                                    val time3 = WelfareFragment.boxDelaySeconds
                                    // Starting a countdown consumes the auto-open request, so the
                                    // next response does not force status 1 again.
                                    WelfareFragment.boxAutoOpen = false
                                    // The old timer is cancelled and cleared first, so only one
                                    // countdown runs; the delay is converted to milliseconds, for
                                    // example 90 s becomes 90,000 ms.
                                    if (welfareFragment.countDownTimer != null) {
                                        welfareFragment.countDownTimer!!.cancel()
                                        welfareFragment.countDownTimer = null
                                    }
                                    welfareFragment.countDownTimer =
                                        WelfareCountdownTimer(
                                            welfareFragment,
                                            callback,
                                            time3 * 1000L
                                        ).start()
                                } else if (status != 1) {
                                    val binding22 =
                                        welfareFragment.binding as FragmentWelfareBinding
                                    binding22.removableTask.updateText(1, "已领取")
                                } else {
                                    val binding23 =
                                        welfareFragment.binding as FragmentWelfareBinding
                                    binding23.removableTask.updateText(1, "\u5f00\u5b9d\u7bb1")
                                    welfareFragment.startShakeAnimation()
                                }
                                val binding25 = welfareFragment.binding as FragmentWelfareBinding
                                // The click action is bound for statuses 0, 1 and any other in
                                // this branch, and carries both the float module and the whole
                                // response.
                                AppHelper.debounceClicks(
                                    binding25.removableTask,
                                    WelfareFragment.FloatTaskClickAction(
                                        welfareFragment,
                                        data2.data.taskModule.floatModule,
                                        data2
                                    )
                                )
                            } else {
                                val binding24 =
                                    welfareFragment.binding as FragmentWelfareBinding
                                // Reached when limitNum equals finishNum; only the label changes,
                                // and any click handler bound earlier stays on the view.
                                binding24.removableTask.updateText(1, "\u660e\u65e5\u518d\u6765")
                            }
                        }
                    }
                } catch (e4: Exception) {
                    e4.printStackTrace()
                }
                return
            }
            8 -> {
                val listener = host as TaskDetailDataListener
                val data3 = data as TaskDetailResp?
                try {
                    // Codes of 0 or below with a payload are passed on; anything else leaves the
                    // listener uncalled.
                    if (data3 != null && data3.data != null && data3.code <= 0) {
                        val detail = data3.data
                        if (detail != null) {
                            listener.taskDetailData(detail)
                        }
                    }
                } catch (e5: Exception) {
                    e5.printStackTrace()
                }
                return
            }
            else -> {
                // Reached for kinds 4 and 5 and for every kind not listed above.
                val withdrawRecordActivity = host as WithdrawRecordActivity
                val data4 = data as WithdrawRecordResp?
                try {
                    if (data4 != null && data4.data != null && data4.code <= 0) {
                        // A new vertical layout manager and adapter are installed on each
                        // response, replacing whatever the list showed before.
                        val manager2 = LinearLayoutManager(withdrawRecordActivity)
                        manager2.setOrientation(1)
                        val binding26 =
                            withdrawRecordActivity.binding as ActivityWithdrawRecordBinding
                        binding26.recordList.setLayoutManager(manager2)
                        val adapter3 =
                            WithdrawRecordRecyclerAdapter(withdrawRecordActivity, withdrawRecordActivity)
                        val recordList = data4.data.recordList
                        if (recordList != null) {
                            // The record list is reversed in place before it reaches the adapter,
                            // so [a, b, c] from the server is shown as c, b, a.
                            recordList.reverse()
                        }
                        adapter3.setItems(data4.data.recordList)
                        val binding27 =
                            withdrawRecordActivity.binding as ActivityWithdrawRecordBinding
                        binding27.recordList.setAdapter(adapter3)
                    }
                } catch (e6: Exception) {
                    e6.printStackTrace()
                }
                return
            }
        }
    }

    /**
     * Ignores kind; host must be a NewSignInListener, which receives the error message from the
     * API exception.
     */
    override fun onError(apiException: ApiException) {
        val listener = host as NewSignInListener
        listener.signInFill(apiException.errMsg)
    }

    /**
     * Ignores kind; hides the pursuit loading layout and shows the action container in its place.
     */
    override fun onError(exception: Throwable) {
        val fragment = host as PursuitFragment
        (fragment.binding as FragmentPursuitBinding).loadingLayout.setVisibility(8)
        (fragment.binding as FragmentPursuitBinding).actionContainer.setVisibility(0)
    }

    /**
     * A tap on a search history tag (host SearchActivity) searches the tapped word.
     */
    override fun onTagClick(view: android.view.View, position: Int, parent: com.zhy.view.flowlayout.FlowLayout): Boolean {
        // position indexes historyWords directly, so the tag list and historyWords must share the
        // same order and length; a null historyWords throws.
        val activity = host as com.lanlevel.playlet.module.search.SearchActivity
        activity.binding.searchInput.setText(activity.historyWords!![position])
        // The tapped word is written into the input before search() runs; returning true reports
        // the tap as handled.
        activity.search()
        return true
    }

    /**
     * Picks the tracks of the definition at random, whatever host and kind are.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        host as RandomTrackSelection.Factory
        // A new java.util.Random is created on each call, so selections do not share a random
        // sequence.
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, java.util.Random())
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        // Wraps host, which must be an ExtractorsFactory, in a new BundledExtractorsAdapter on
        // each call; playerId is not passed on.
        return BundledExtractorsAdapter(host as ExtractorsFactory)
    }
}
