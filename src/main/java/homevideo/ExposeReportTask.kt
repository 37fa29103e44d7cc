/*
 * Invoked as a no-argument function, it sends a show event carrying the adapter's row and column
 * counts and the playlet's watching episode index as a string.
 */
package homevideo

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.home.video.adapter.HomeVideoAdapter
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.station.AnalyticsManage

/**
 * Reports a playlet's exposure at most once per adapter, using seenItems as the record.
 */
internal class ExposeReportTask(private val adapter: HomeVideoAdapter, private val videoBean: Playlet): Function0<Unit> {
    override fun invoke() {
        if (!adapter.seenItems.contains(videoBean)){
            adapter.seenItems.add(videoBean)
            // The row and column counts are read when the task runs, not when it is created.
            AnalyticsManage.resourcePlayletShow(
                MyApplication.appContext,
                videoBean.id,
                adapter.rowCount,
                "1",
                videoBean.watchingEpisodeIndex.toString(),
                adapter.columnCount,
                null,
                1
            )
        }
    }

}
