package app.search.click;

import android.content.Context;
import android.view.View;

import com.lanlevel.playlet.app.MyApplication;
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.search.holder.HotSearchVItemLineHolder;
import com.lanlevel.playlet.station.AnalyticsManage;

/**
 * Click handler for HotSearchVItemLineHolder rows, built with the row's adapter position.
 */
public final class HotSearchVClickListener implements View.OnClickListener {
    public final HotSearchVItemLineHolder holder;
    public final int position;

    public HotSearchVClickListener(HotSearchVItemLineHolder hotSearchVItemLineHolder, int position) {
        this.holder = hotSearchVItemLineHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Integer defaultValue = 999;
        HotSearchVItemLineHolder hotSearchVItemLineHolder = this.holder;
        int pos = this.position;
        AnalyticsManage analyticsManage = AnalyticsManage.INSTANCE;
        Context appContext = MyApplication.getAppContext();
        int id = hotSearchVItemLineHolder.item.getId();
        StringBuilder sb = new StringBuilder();
        sb.append(hotSearchVItemLineHolder.item.getWatchingEpisodeIndex());
        // Sent before the player starts; module id and type are turned into strings for this call.
        analyticsManage.playerOpen(appContext, id, sb.toString(), hotSearchVItemLineHolder.item.getWatchingEpisodeIndex(), "5", String.valueOf(hotSearchVItemLineHolder.moduleId), String.valueOf(hotSearchVItemLineHolder.moduleType), null, defaultValue, 0);
        // A null partner id counts as "not 17" and goes to CalnemexVideoDecActivity; only 17 uses
        // the CSJ launcher.
        if (hotSearchVItemLineHolder.item.getPartnerId() == null || hotSearchVItemLineHolder.item.getPartnerId().intValue() != 17) {
            Context playerContext = MyApplication.getAppContext();
            String watchingEpisodeVideoUrl = hotSearchVItemLineHolder.item.getWatchingEpisodeVideoUrl();
            int playletId = hotSearchVItemLineHolder.item.getId();
            StringBuilder episodeBuilder = new StringBuilder();
            episodeBuilder.append(hotSearchVItemLineHolder.item.getWatchingEpisodeIndex());
            // Playback always starts at 0L; the episode index is passed as text.
            CalnemexVideoDecActivity.VideoDecActivityLauncher.INSTANCE.start3(playerContext, watchingEpisodeVideoUrl, 0L, playletId, episodeBuilder.toString(), false, false);
        } else {
            CSJVideoDecActivity.Launcher.INSTANCE.start2(MyApplication.getAppContext(), hotSearchVItemLineHolder.item);
        }
        // pos / 20 uses integer division, so position 41 gives 2. The raw moduleId and moduleType
        // are passed here, not their string forms.
        analyticsManage.resourcePlayletClick(MyApplication.getAppContext(), hotSearchVItemLineHolder.item.getId(), hotSearchVItemLineHolder.moduleId, "999", String.valueOf(pos), hotSearchVItemLineHolder.moduleType, "999", null, pos / 20, defaultValue);
    }
}
