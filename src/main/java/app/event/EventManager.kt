/*
 * Single shared object that checks codes, starts lifecycle-bound ad config requests, and reads and
 * writes event records in a Room database. Reads build the database on first use, while writes are
 * delegated to the holder's writer. The rest are small map and date helpers plus interface methods
 * that mostly return fixed values.
 */
package app.event

import app.common.Marker
import ad.overlay.AdConfigFetchTask
import android.content.Context
import androidx.room.Room
import androidx.constraintlayout.core.state.a_2
import androidx.constraintlayout.core.state.c_2
import androidx.constraintlayout.core.state.g_2
import androidx.lifecycle.LifecycleOwner
import com.apm.applog.AppLog
import com.apm.insight.ICommonParams
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoModel
import com.calnemex.statistics.room.EventPlayletDatabase
import app.callback.AdInfoCallback
import app.callback.ResponseDispatchListener
import app.eventmodel.EventRecord
import app.loadstate.ResultObserver
import app.sink.IEventSink
import app.holder.EventDatabaseHolder
import app.info.AppInfo2
import app.status.IStatusProvider
import app.lifecycle.IEventLifecycle
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap

object EventManager: RequestTracker, IEventSink, ICommonParams, IStatusProvider, IEventLifecycle {

    val noDecision = Marker("NO_DECISION")

    /**
     * Returns an error message, or null when the code is usable: 999 and 5000 fail the range
     * check, 1005 and 2000 are reserved, and 1010 and 3000 pass.
     */
    fun checkCode(code: Int): String? {
        if (code < 1000 || code >= 5000) {
            return "Code must be in range [1000,5000): $code"
        }
        if (code in 1004..1006 || code in 1015..2999) {
            return "Code $code is reserved and may not be used."
        }
        return null
    }

    var sessionKey: String? = null

    @JvmField
    var dateFormat: SimpleDateFormat? = null

    /**
     * 请求广告接口
     */
    fun observeRequest(owner: LifecycleOwner, type: String, listener: AdInfoCallback?) {
        val viewModel = CalnemexVideoModel()
        // type must parse as an integer, so a non-numeric string makes toInt throw before the
        // request is issued.
        viewModel.request(AdConfigFetchTask(type.toInt())::run, viewModel.adResultState)
        // LiveData delivers results to listener only while owner is active and drops the observer
        // once owner is destroyed.
        viewModel.adLiveData.observe(owner, ResultObserver(
            g_2(1), a_2(4),
            c_2(5),
            ResponseDispatchListener(0, listener, type)
        ))
    }

    /**
     * 获取所有的event事件
     */
    fun getEvents(context: Context): List<EventRecord> {
        // Builds the shared database on first read, and allowMainThreadQueries lets Room run this
        // query on the calling thread, including the main thread.
        if (EventDatabaseHolder.database == null) {
            EventDatabaseHolder.database = Room.databaseBuilder(context, EventPlayletDatabase::class.java, "events").allowMainThreadQueries().build() as EventPlayletDatabase
        }
        return EventDatabaseHolder.database!!.eventDao().getAll()
    }

    fun queryEvent(context: Context, value: String, params: String): EventRecord? {
        if (EventDatabaseHolder.database == null) {
            EventDatabaseHolder.database = Room.databaseBuilder(context, EventPlayletDatabase::class.java, "events").allowMainThreadQueries().build() as EventPlayletDatabase
        }
        // Looks up a single record by value and params after the same lazy setup, and the result
        // may be null.
        return EventDatabaseHolder.database!!.eventDao().find(value, params)
    }

    /**
     * 插入
     */
    fun insertEvent(context: Context, eventRecord: EventRecord?) {
        EventDatabaseHolder.writer.insert(context, eventRecord)
    }

    fun updateEvent(context: Context, eventRecord: EventRecord?) {
        EventDatabaseHolder.writer.update(context, eventRecord)
    }

    override fun createStore(): Any {
        // Returns a new map on each call, and with no comparator its keys must be mutually
        // Comparable.
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun flush() {

    }

    override fun release() {

    }

    /**
     * Null values are skipped, so {a=1.5, b=null, c=2} gives 3.5 and an empty map gives 0.
     */
    fun sumValues(map: HashMap<*, Float?>): Float {
        var sum = 0f
        for (value: Float? in map.values) {
            if (value != null) {
                sum += value
            }
        }
        return sum
    }

    /**
     * Adds value to any existing entry: with k at 5 and value 3, it stores and returns 8, a
     * missing key stores 3, and a null map returns -1.
     */
    fun addToMap(map: HashMap<String, Long>?, k: String, value: Long): Long {
        if (map == null) return -1L
        var finalValue: Long = value
        map[k]?.let {
            finalValue += it
        }
        map.put(k, finalValue)
        return finalValue
    }

    fun getDateFormat(): DateFormat? {
        // Created once with the locale current at that moment, then reused.
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        }
        return dateFormat
    }

    override fun getCommonParams(): Map<String, Any> {
        return HashMap<String, Any>()
    }

    override fun getDeviceId(): String? {
        // Falls back to an empty string when AppLog has no instance for this app id.
        val instance = AppLog.getInstance(AppInfo2.getInstance().getAppId())
        if (instance != null) {
            return instance.did
        }
        return ""
    }

    override fun getUserId(): Long {
        return 0
    }

    override fun getSessionId(): String? {
        return null
    }

    override fun getPatchInfo(): List<String>? {
        return null
    }

    override fun getStatus(): Int {
        return 0
    }

    override fun getPluginInfo(): Map<String, Int>? {
        return null
    }
}
