package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.widgets.CountDownProgressBar;

/**
 * Binding for activity_csjvideo_dec: the drama player screen with its info, task and banner-ad areas.
 */
public final class ActivityCsjvideoDecBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout decRootLayout;

    @NonNull
    public final LinearLayout clickAnthologyBtn;

    @NonNull
    public final TextView decDescTv;

    @NonNull
    public final TextView decEpisodeCountTv;

    @NonNull
    public final LinearLayout decInfoLayout;

    @NonNull
    public final TextView decNumberEpisodeTv;

    @NonNull
    public final ImageView decVideoAvatar;

    @NonNull
    public final ImageView decVideoCollect;

    @NonNull
    public final ImageView taskFlashIv;

    @NonNull
    public final RelativeLayout taskIconLayout;

    @NonNull
    public final RelativeLayout taskProgressLayout;

    @NonNull
    public final CountDownProgressBar taskProgressView;

    @NonNull
    public final TextView taskRewardTv;

    @NonNull
    public final RelativeLayout taskTimeRel;

    @NonNull
    public final ImageView videoCsjDecExit;

    @NonNull
    public final RelativeLayout videoDecAd;

    @NonNull
    public final ImageView videoDecAdBg;

    @NonNull
    public final RelativeLayout videoDecAdLayout;

    @NonNull
    public final TextView videoDecEpisodeTv;

    public ActivityCsjvideoDecBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout decRootLayout, @NonNull LinearLayout clickAnthologyBtn, @NonNull TextView decDescTv, @NonNull TextView decEpisodeCountTv, @NonNull LinearLayout decInfoLayout, @NonNull TextView decNumberEpisodeTv, @NonNull ImageView decVideoAvatar, @NonNull ImageView decVideoCollect, @NonNull ImageView taskFlashIv, @NonNull RelativeLayout taskIconLayout, @NonNull RelativeLayout taskProgressLayout, @NonNull CountDownProgressBar taskProgressView, @NonNull TextView taskRewardTv, @NonNull RelativeLayout taskTimeRel, @NonNull ImageView videoCsjDecExit, @NonNull RelativeLayout videoDecAd, @NonNull ImageView videoDecAdBg, @NonNull RelativeLayout videoDecAdLayout, @NonNull TextView videoDecEpisodeTv) {
        this.rootView = rootView;
        this.decRootLayout = decRootLayout;
        this.clickAnthologyBtn = clickAnthologyBtn;
        this.decDescTv = decDescTv;
        this.decEpisodeCountTv = decEpisodeCountTv;
        this.decInfoLayout = decInfoLayout;
        this.decNumberEpisodeTv = decNumberEpisodeTv;
        this.decVideoAvatar = decVideoAvatar;
        this.decVideoCollect = decVideoCollect;
        this.taskFlashIv = taskFlashIv;
        this.taskIconLayout = taskIconLayout;
        this.taskProgressLayout = taskProgressLayout;
        this.taskProgressView = taskProgressView;
        this.taskRewardTv = taskRewardTv;
        this.taskTimeRel = taskTimeRel;
        this.videoCsjDecExit = videoCsjDecExit;
        this.videoDecAd = videoDecAd;
        this.videoDecAdBg = videoDecAdBg;
        this.videoDecAdLayout = videoDecAdLayout;
        this.videoDecEpisodeTv = videoDecEpisodeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCsjvideoDecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCsjvideoDecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_csjvideo_dec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCsjvideoDecBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dec_root_layout;
            RelativeLayout decRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (decRootLayout == null) {
                break missingId;
            }

            id = R.id.click_anthology_btn;
            LinearLayout clickAnthologyBtn = ViewBindings.findChildViewById(rootView, id);
            if (clickAnthologyBtn == null) {
                break missingId;
            }

            id = R.id.dec_desc_tv;
            TextView decDescTv = ViewBindings.findChildViewById(rootView, id);
            if (decDescTv == null) {
                break missingId;
            }

            id = R.id.dec_episode_count_tv;
            TextView decEpisodeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (decEpisodeCountTv == null) {
                break missingId;
            }

            id = R.id.dec_info_layout;
            LinearLayout decInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (decInfoLayout == null) {
                break missingId;
            }

            id = R.id.dec_number_episode_tv;
            TextView decNumberEpisodeTv = ViewBindings.findChildViewById(rootView, id);
            if (decNumberEpisodeTv == null) {
                break missingId;
            }

            id = R.id.dec_video_avatar;
            ImageView decVideoAvatar = ViewBindings.findChildViewById(rootView, id);
            if (decVideoAvatar == null) {
                break missingId;
            }

            id = R.id.dec_video_collect;
            ImageView decVideoCollect = ViewBindings.findChildViewById(rootView, id);
            if (decVideoCollect == null) {
                break missingId;
            }

            id = R.id.task_flash_iv;
            ImageView taskFlashIv = ViewBindings.findChildViewById(rootView, id);
            if (taskFlashIv == null) {
                break missingId;
            }

            id = R.id.task_icon_layout;
            RelativeLayout taskIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskIconLayout == null) {
                break missingId;
            }

            id = R.id.task_progress_layout;
            RelativeLayout taskProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskProgressLayout == null) {
                break missingId;
            }

            id = R.id.task_progress_view;
            CountDownProgressBar taskProgressView = ViewBindings.findChildViewById(rootView, id);
            if (taskProgressView == null) {
                break missingId;
            }

            id = R.id.task_reward_tv;
            TextView taskRewardTv = ViewBindings.findChildViewById(rootView, id);
            if (taskRewardTv == null) {
                break missingId;
            }

            id = R.id.task_time_rel;
            RelativeLayout taskTimeRel = ViewBindings.findChildViewById(rootView, id);
            if (taskTimeRel == null) {
                break missingId;
            }

            id = R.id.video_csj_dec_exit;
            ImageView videoCsjDecExit = ViewBindings.findChildViewById(rootView, id);
            if (videoCsjDecExit == null) {
                break missingId;
            }

            id = R.id.video_dec_ad;
            RelativeLayout videoDecAd = ViewBindings.findChildViewById(rootView, id);
            if (videoDecAd == null) {
                break missingId;
            }

            id = R.id.video_dec_ad_bg;
            ImageView videoDecAdBg = ViewBindings.findChildViewById(rootView, id);
            if (videoDecAdBg == null) {
                break missingId;
            }

            id = R.id.video_dec_ad_layout;
            RelativeLayout videoDecAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoDecAdLayout == null) {
                break missingId;
            }

            id = R.id.video_dec_episode_tv;
            TextView videoDecEpisodeTv = ViewBindings.findChildViewById(rootView, id);
            if (videoDecEpisodeTv == null) {
                break missingId;
            }

            return new ActivityCsjvideoDecBinding((RelativeLayout) rootView, decRootLayout, clickAnthologyBtn, decDescTv, decEpisodeCountTv, decInfoLayout, decNumberEpisodeTv, decVideoAvatar, decVideoCollect, taskFlashIv, taskIconLayout, taskProgressLayout, taskProgressView, taskRewardTv, taskTimeRel, videoCsjDecExit, videoDecAd, videoDecAdBg, videoDecAdLayout, videoDecEpisodeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
