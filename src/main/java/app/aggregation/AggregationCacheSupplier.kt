/*
 * Each call builds a new AggregationProcessor over a disk cache named with the given suffix in the
 * AppLog context, together with the given looper.
 */
package app.aggregation

import android.os.Looper
import cache.AggregationDiskCache
import cache.AggregationProcessor
import com.bytedance.applog.AppLog

class AggregationCacheSupplier(
    private val suffix: String,
    private val looper: Looper
) : () -> AggregationProcessor {

    override fun invoke(): AggregationProcessor {
        val name = "applog-aggregation-$suffix"
        val context = AppLog.getContext()
        return AggregationProcessor(AggregationDiskCache(context, name), looper)
    }
}
