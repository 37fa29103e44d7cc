/*
 * Sends a playlet show event the first time it runs for a playlet not yet in the adapter's
 * seenItems, passing the item position as a string; it always returns null.
 */
package homevideo

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.home.video.adapter.HomeVideoAdapter
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.station.AnalyticsManage

class ExposeAction(private val adapter: HomeVideoAdapter, private val playlet: Playlet, private val position: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The lookup uses Playlet equality, so an equal playlet added earlier blocks the report.
        if (!adapter.seenItems.contains(playlet)) {
            adapter.seenItems.add(playlet)
            AnalyticsManage.resourcePlayletShow(
                MyApplication.appContext,
                playlet.id,
                0,
                "1",
                position.toString() ,
                0,
                null,
                1
            )
        }
        return null
    }
}
