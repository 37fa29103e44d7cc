package app.info

import com.lanlevel.playlet.app.MyApplication

/**
 * The app's identity for the APM log: one shared instance, whose app id (the package name) keys
 * the AppLog instance.
 */
class AppInfo2 private constructor(private val appId: String) {
    fun getAppId(): String = appId

    companion object {
        private var instance: AppInfo2? = null

        @JvmStatic
        fun getInstance(): AppInfo2 {
            if (instance == null) {
                instance = AppInfo2(MyApplication.appContext.packageName)
            }
            return instance!!
        }
    }
}
