package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * The network the device is on, for the Net-Env header.
 */
object NetEnv {

    /**
     * The ConnectivityManager type of the active, connected network (TYPE_MOBILE 0, TYPE_WIFI 1,
     * ...), or -1 when there is none.
     */
    fun currentNetEnv(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return if (info != null && info.isConnected) info.type else -1
    }
}
