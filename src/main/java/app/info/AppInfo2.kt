package app.info

import android.content.Context
import com.galrezo.freeplay.playlet.BuildConfig
import com.lanlevel.playlet.app.MyApplication

/**
 * The app's identity for the APM log: one shared instance, whose app id (the package name) keys
 * the AppLog instance; the context and the APM upload addresses on the log host.
 */
class AppInfo2 private constructor(private val appId: String) {
    fun getAppId(): String = appId

    /** The APM addresses, on the log host (the replacement's when playlet.api is set). */
    class ApmConfig {
        private val base = System.getProperty("playlet.api").takeUnless { it.isNullOrEmpty() } ?: "https://d.playlet.example"

        fun getConfigUrl(): String = "$base/apm/config"

        fun getJavaCrashUploadUrl(): String = "$base/apm/crash"

        fun isDebugMode(): Boolean = BuildConfig.DEBUG
    }

    companion object {
        private var instance: AppInfo2? = null

        @JvmField
        val context: Context = MyApplication.appContext

        @JvmField
        val config = ApmConfig()

        @JvmStatic
        fun getInstance(): AppInfo2 {
            if (instance == null) {
                instance = AppInfo2(MyApplication.appContext.packageName)
            }
            return instance!!
        }
    }
}
