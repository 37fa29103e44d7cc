// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the drama player page, a plain Fragment that shows the current episode and runs the page, play and unlock callbacks.
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the video player: the page shows the episode number, and a tap on it plays the
 * episode to its end, then moves on to the next one (through the host's ad page where the ad
 * provider asks for one). A locked episode (past the free ones and not unlocked) starts the unlock
 * flow instead of playing.
 */
public class DramaDetailWidget extends Fragment implements IDJXWidget {

    private final DJXDrama drama;
    private final DJXDramaDetailConfig config;
    private int index;
    /** The episode whose ad page is showing, or 0. */
    private int adPageIndex;
    /** The current episode has started playing. */
    private boolean played;
    private boolean playing;
    private UnlockFlow unlockFlow;
    private FrameLayout page;

    DramaDetailWidget(DJXWidgetDramaDetailParams params) {
        drama = DramaStore.INSTANCE.drama(params.dramaId);
        config = params.config;
        index = params.index;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        showEpisode(index);
    }

    @Override
    public void destroy() {
        leaveEpisode();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        page = new FrameLayout(inflater.getContext());
        page.setPadding(0, 0, 0, Math.round(config.bottomOffset * getResources().getDisplayMetrics().density));
        page.setOnClickListener(v -> onPageTapped());
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        showEpisode(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        startPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playing) {
            playing = false;
            if (config.listener != null) config.listener.onDJXVideoPause(episodeMap(index));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        page = null;
    }

    /** The page's episode, with the drama's title, episode total and description where the SDK has them. */
    private Map<String, Object> episodeMap(int episode) {
        Map<String, Object> map = new HashMap<>();
        map.put("index", episode);
        if (drama.title != null) {
            map.put("title", drama.title);
            map.put("total", drama.total);
            map.put("desc", drama.desc);
        }
        return map;
    }

    private boolean isLocked(int episode) {
        return DramaStore.INSTANCE.isLocked(drama.id, config.freeSet, episode);
    }

    /** Ends the current episode's playback (and any unfinished unlock) before the page changes. */
    private void leaveEpisode() {
        if (unlockFlow != null) {
            unlockFlow.end(IDJXDramaUnlockListener.UnlockErrorStatus.CANCELED);
        }
        if (adPageIndex > 0 && config.adCustomProvider != null) {
            config.adCustomProvider.onDestroy(adPageIndex);
        }
        adPageIndex = 0;
        if (played && config.listener != null) {
            config.listener.onDJXVideoOver(episodeMap(index));
        }
        played = false;
        playing = false;
    }

    private void showEpisode(int episode) {
        leaveEpisode();
        index = episode;
        if (page == null) return;
        page.removeAllViews();
        TextView label = new TextView(page.getContext());
        label.setText(String.valueOf(episode));
        label.setTextSize(48f);
        label.setGravity(Gravity.CENTER);
        page.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) {
            View custom = config.listener.createCustomView(page, episodeMap(episode));
            if (custom != null) page.addView(custom);
            config.listener.onDJXPageChange(episode, episodeMap(episode));
        }
        if (isLocked(episode)) {
            unlockFlow = new UnlockFlow(episode);
            config.unlockListener.unlockFlowStart(drama, unlockFlow, episodeMap(episode));
        } else {
            startPlaying();
        }
    }

    /** Plays the current episode when the page is in front, unlocked and not on an ad page. */
    private void startPlaying() {
        if (page == null || !isResumed() || playing || adPageIndex > 0 || isLocked(index)) return;
        playing = true;
        if (config.listener != null) {
            if (played) {
                config.listener.onDJXVideoContinue(episodeMap(index));
            } else {
                config.listener.onDJXVideoPlay(episodeMap(index));
            }
        }
        played = true;
    }

    private void onPageTapped() {
        if (adPageIndex > 0) {
            int next = adPageIndex + 1;
            showEpisode(next);
            return;
        }
        if (!playing) return;
        playing = false;
        if (config.listener != null) config.listener.onDJXVideoCompletion(episodeMap(index));
        List<Integer> adPositions = config.adCustomProvider == null ? null : config.adCustomProvider.getDetailDrawAdPositions();
        if (adPositions != null && adPositions.contains(index)) {
            int finished = index;
            leaveEpisode();
            adPageIndex = finished;
            page.removeAllViews();
            page.addView(config.adCustomProvider.getAdView(finished));
        } else {
            showEpisode(index + 1);
        }
    }

    /** One unlock of a locked episode: the host confirms, shows its ad, and the reward unlocks. */
    private final class UnlockFlow implements IDJXDramaUnlockListener.UnlockCallback, IDJXDramaUnlockListener.CustomAdCallback {
        private final int episode;
        private int lockSet;

        UnlockFlow(int episode) {
            this.episode = episode;
        }

        @Override
        public void onConfirm(DJXDramaUnlockInfo info) {
            if (unlockFlow != this) return;
            if (info.isCancel()) {
                end(IDJXDramaUnlockListener.UnlockErrorStatus.CANCELED);
                return;
            }
            lockSet = info.getLockSet();
            config.unlockListener.showCustomAd(drama, this);
        }

        @Override
        public void onShow(String adInfo) {
            if (unlockFlow != this || config.adListener == null) return;
            Map<String, Object> map = episodeMap(episode);
            map.put("ad_info", adInfo);
            config.adListener.onDJXAdShow(map);
        }

        @Override
        public void onRewardVerify(DJXRewardAdResult result) {
            if (unlockFlow != this) return;
            if (!result.isRewardVerify()) {
                end(IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED);
                return;
            }
            DramaStore.INSTANCE.unlock(drama.id, episode, lockSet);
            if (config.adListener != null) config.adListener.onRewardVerify(episodeMap(episode));
            end(IDJXDramaUnlockListener.UnlockErrorStatus.NONE);
            startPlaying();
        }

        void end(IDJXDramaUnlockListener.UnlockErrorStatus status) {
            unlockFlow = null;
            config.unlockListener.unlockFlowEnd(drama, status, episodeMap(episode));
        }
    }
}
