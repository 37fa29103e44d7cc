package app.event

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lanlevel.playlet.livebus.core.EventLiveData
import com.lanlevel.playlet.livebus.core.EventObserverWrapper

/**
 * In-process bus: one channel per key. Observers follow their owner's lifecycle and get only values
 * posted after they registered.
 */
object EventBus {

    private val channels = HashMap<String, EventLiveData>()

    @Synchronized
    private fun channel(key: String): EventLiveData = channels.getOrPut(key) { EventLiveData() }

    fun post(value: Any, key: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel(key).value = value
        } else {
            channel(key).postValue(value)
        }
    }

    fun register(owner: LifecycleOwner, key: String, observer: Observer<in Any>) {
        val liveData = channel(key)
        liveData.observe(owner, EventObserverWrapper<Any>(liveData, observer))
    }
}
