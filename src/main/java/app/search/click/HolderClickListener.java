package app.search.click;

import android.content.Context;
import android.view.View;

import com.lanlevel.playlet.app.MyApplication;
import com.lanlevel.playlet.base.adapter.BaseViewHolder;
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.search.holder.HotSearchHItemLineHolder;
import com.lanlevel.playlet.module.search.holder.SearchSingleItemLineHolder;
import com.lanlevel.playlet.station.AnalyticsManage;

/**
 * Click handler for search result rows; viewType picks which holder class baseViewHolder is cast
 * to.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int viewType;
    public final BaseViewHolder holder;
    public final int position;

    public HolderClickListener(BaseViewHolder baseViewHolder, int position, int viewType) {
        this.viewType = viewType;
        this.holder = baseViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.viewType;
        // Boxed once and passed as the last argument of both analytics calls.
        Integer defaultValue = 999;
        BaseViewHolder baseViewHolder = this.holder;
        int pos = this.position;
        // Only viewType 0 is handled apart; every other value, including unexpected ones, falls to
        // the default branch.
        switch (type) {
            case 0: {
                // Throws ClassCastException if a viewType 0 listener is given any other holder
                // type.
                HotSearchHItemLineHolder hotSearchHItemLineHolder = (HotSearchHItemLineHolder) baseViewHolder;
                AnalyticsManage analyticsManage = AnalyticsManage.INSTANCE;
                Context appContext = MyApplication.getAppContext();
                int id = hotSearchHItemLineHolder.item.getId();
                StringBuilder sb = new StringBuilder();
                sb.append(hotSearchHItemLineHolder.item.getWatchingEpisodeIndex());
                // Logged before the player starts, so the event is sent even if starting fails.
                // The episode index goes in both as text and as its raw value.
                analyticsManage.playerOpen(appContext, id, sb.toString(), hotSearchHItemLineHolder.item.getWatchingEpisodeIndex(), "5", String.valueOf(hotSearchHItemLineHolder.moduleId), String.valueOf(hotSearchHItemLineHolder.moduleType), null, defaultValue, 0);
                // A null partner id and every id other than 17 use CalnemexVideoDecActivity; only
                // 17 uses the CSJ launcher with the whole item.
                if (hotSearchHItemLineHolder.item.getPartnerId() == null || hotSearchHItemLineHolder.item.getPartnerId().intValue() != 17) {
                    Context playerContext = MyApplication.getAppContext();
                    String watchingEpisodeVideoUrl = hotSearchHItemLineHolder.item.getWatchingEpisodeVideoUrl();
                    int playletId = hotSearchHItemLineHolder.item.getId();
                    StringBuilder episodeBuilder = new StringBuilder();
                    episodeBuilder.append(hotSearchHItemLineHolder.item.getWatchingEpisodeIndex());
                    // Always starts at 0L with both flags false; the episode index is passed as
                    // text.
                    CalnemexVideoDecActivity.VideoDecActivityLauncher.INSTANCE.start3(playerContext, watchingEpisodeVideoUrl, 0L, playletId, episodeBuilder.toString(), false, false);
                } else {
                    CSJVideoDecActivity.Launcher.INSTANCE.start2(MyApplication.getAppContext(), hotSearchHItemLineHolder.item);
                }
                // pos / 20 is integer division, so position 45 gives 2 and positions 0 to 19 give
                // 0.
                analyticsManage.resourcePlayletClick(MyApplication.getAppContext(), hotSearchHItemLineHolder.item.getId(), hotSearchHItemLineHolder.moduleId, "999", String.valueOf(pos), hotSearchHItemLineHolder.moduleType, "999", null, pos / 20, defaultValue);
                return;
            }
            default: {
                // Throws ClassCastException if the holder is not a SearchSingleItemLineHolder.
                SearchSingleItemLineHolder searchSingleItemLineHolder = (SearchSingleItemLineHolder) baseViewHolder;
                AnalyticsManage analyticsManage = AnalyticsManage.INSTANCE;
                Context appContext = MyApplication.getAppContext();
                int id = searchSingleItemLineHolder.item.getId();
                StringBuilder sb = new StringBuilder();
                sb.append(searchSingleItemLineHolder.item.getWatchingEpisodeIndex());
                // Unlike the hot-search branch, this passes an empty string and "1" instead of the
                // holder's module id and type. The click event below still uses the holder's
                // fields.
                analyticsManage.playerOpen(appContext, id, sb.toString(), searchSingleItemLineHolder.item.getWatchingEpisodeIndex(), "5", "", "1", null, defaultValue, 0);
                if (searchSingleItemLineHolder.item.getPartnerId() == null || searchSingleItemLineHolder.item.getPartnerId().intValue() != 17) {
                    Context playerContext = MyApplication.getAppContext();
                    String watchingEpisodeVideoUrl = searchSingleItemLineHolder.item.getWatchingEpisodeVideoUrl();
                    int playletId = searchSingleItemLineHolder.item.getId();
                    StringBuilder episodeBuilder = new StringBuilder();
                    episodeBuilder.append(searchSingleItemLineHolder.item.getWatchingEpisodeIndex());
                    CalnemexVideoDecActivity.VideoDecActivityLauncher.INSTANCE.start3(playerContext, watchingEpisodeVideoUrl, 0L, playletId, episodeBuilder.toString(), false, false);
                } else {
                    CSJVideoDecActivity.Launcher.INSTANCE.start2(MyApplication.getAppContext(), searchSingleItemLineHolder.item);
                }
                analyticsManage.resourcePlayletClick(MyApplication.getAppContext(), searchSingleItemLineHolder.item.getId(), searchSingleItemLineHolder.moduleId, "999", String.valueOf(pos), searchSingleItemLineHolder.moduleType, "999", null, pos / 20, defaultValue);
                return;
            }
        }
    }
}
