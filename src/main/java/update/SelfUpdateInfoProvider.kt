package update

import com.lanlevel.playlet.network.response.SelfUpdateResp
import com.lanlevel.playlet.util.SpUtils

/**
 * The update offer that SelfUpdateChecker stored in prefs, read back; null while no APK URL is
 * stored.
 */
object SelfUpdateInfoProvider {
    val instance: SelfUpdateResp?
        get() {
            val prefs = SpUtils.prefs ?: return null
            val url = prefs.getString("url", "")
            if (url.isNullOrEmpty()) return null
            val info = SelfUpdateResp()
            info.title = prefs.getString("title", "")
            info.content = prefs.getString("content", "")
            info.ver = prefs.getLong("versionCode", 0)
            info.verName = prefs.getString("versionName", "")
            info.policy = prefs.getInt("policy", 0)
            info.fileUrl = url
            info.md5 = prefs.getString("md5", "")
            info.totalSize = prefs.getLong("size", 0)
            return info
        }

    fun getSelfUpdateInfo(): SelfUpdateResp = instance!!
}
