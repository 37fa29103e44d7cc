/*
 * Reports an item's exposure to analytics once for each playlet. The adapter's seenItems set
 * prevents repeats, and the block-level and playlet-level show events share the adapter's paging
 * and scroll state.
 */
package app.classify.listener

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.station.AnalyticsManage

class ClassifyExposeAction(
    private val adapter: ClassifyListAdapter,
    private val playlet: Playlet,
    private val holder: ClassifyListAdapter.VideoViewHolder
) : (() -> Unit) {
    override fun invoke() {
        // Marking the playlet before logging ensures repeated invocations for it send nothing.
        if (!adapter.seenItems.contains(playlet)) {
            adapter.seenItems.add(playlet)
            AnalyticsManage.theaterBlockShow(
                MyApplication.appContext,
                adapter.pageId,
                adapter.pendingCount,
                adapter.exposeMode,
                adapter.exposeMode,
                adapter.scrollState
            )

            // holder.adapterPosition is -1 if the holder has no position when this runs.
            AnalyticsManage.resourcePlayletShow(
                MyApplication.appContext,
                playlet.id,
                adapter.pendingCount,
                "2",
                holder.adapterPosition.toString(),
                adapter.exposeMode,
                adapter.pageId,
                2
            )
        }
    }
}
