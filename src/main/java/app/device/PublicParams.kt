package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.webkit.WebSettings
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SizeUtils
import com.galrezo.freeplay.playlet.BuildConfig
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.network.response.ConfigData
import com.lanlevel.playlet.util.SpUtils
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Device identity and request parameters sent with every call, plus the values the server config
 * hands out.
 */
object PublicParams {

    /**
     * Key of the AES payload cipher (ECB, PKCS5 padding, Base64 text). The cipher key is the raw
     * MD5 of this text.
     */
    private const val PAYLOAD_KEY = "YOUR_PAYLOAD_KEY"

    // 用户 id，登录后保存在 account_id
    val uid: String?
        get() = SpUtils.getString("account_id", "")

    // 服务端下发并解码后的 wid
    val wid: String?
        get() = SpUtils.getString("wid", "")

    // OAID 回调写入
    val oaid: String?
        get() = SpUtils.getString("oaid", "")

    val androidId: String? by lazy {
        Settings.Secure.getString(MyApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    val deviceId: String?
        get() = androidId

    // Only a device-fingerprint SDK issues a trusted id; none is present, so it is sent empty.
    var trustedId: String? = ""

    // IMEI and IMSI can be read only with READ_PHONE_STATE and below Android 10; otherwise empty.
    @get:SuppressLint("MissingPermission", "HardwareIds")
    val imei: String by lazy {
        if (canReadPhoneState()) telephony().deviceId ?: "" else ""
    }

    @get:SuppressLint("MissingPermission", "HardwareIds")
    val imsi: String by lazy {
        if (canReadPhoneState()) telephony().subscriberId ?: "" else ""
    }

    // Since Android 6 apps read this fixed value instead of the hardware address.
    val macAddress: String = "02:00:00:00:00:00"

    // Throws when the system WebView cannot be loaded.
    val userAgent: String
        get() = WebSettings.getDefaultUserAgent(MyApplication.appContext)

    // Set once the anti-fraud SDK reports a device id.
    var smInitialized: Boolean = false

    val isMiui: Boolean
        get() = RomUtils.isXiaomi()

    val isFlymeOs: Boolean
        get() = RomUtils.isMeizu()

    var displayMetrics: DisplayMetrics? = null

    // Set to 1, 2 or 4 after login, depending on VIP state and the login source.
    var retryCount: Int = 0

    // Minimum gap between two splash ads when returning to the app (ad config showInterval).
    var requestIntervalMs: Long = 0L

    var pendingScroll: Boolean = false

    // From the server config: latest version code, its change log and download URL.
    var latestVersion: String? = null
    var updateContent: String? = null
    var updateFileUrl: String? = null
    var updatePolicy: Int = 0
    var updateMd5: String? = null

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)

    /**
     * Decrypts a payload the server sent encrypted (a video URL, an award number).
     */
    fun decryptPayload(text: String?): String {
        val key = SecretKeySpec(MessageDigest.getInstance("MD5").digest(PAYLOAD_KEY.toByteArray()), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), Charsets.UTF_8)
    }

    /**
     * Stores the server config: update info here, the rest in preferences under the keys the
     * screens read.
     */
    fun applyConfig(config: ConfigData) {
        config.appInfo?.let {
            latestVersion = it.latestVer
            updateContent = it.log
            updateFileUrl = it.downloadUrl
            updatePolicy = it.policy ?: 0
            updateMd5 = it.md5
        }
        config.playletEpisode?.freeNum?.toIntOrNull()?.let { SpUtils.putIntAsync("freeEpisodeCount", it) }
        config.playletFollow?.let {
            it.contentTxt?.let { txt -> SpUtils.putStringAsync("contentTxt", txt) }
            it.buttonTxt?.let { txt -> SpUtils.putStringAsync("buttonTxt", txt) }
        }
        config.searchNoResult?.let {
            it.contentTxt?.let { txt -> SpUtils.putStringAsync("noResultTxt", txt) }
            it.image?.let { img -> SpUtils.putStringAsync("noResultImg", img) }
        }
        // Each protocol is stored under its name (userProtocol, privacyPolicy, teenProtocol, ...).
        config.protocolList?.forEach {
            if (it.name != null && it.schemeUrl != null) SpUtils.putStringAsync(it.name, it.schemeUrl)
        }
        config.splashAd?.enabled?.let { SpUtils.putStringAsync("SplashEnabled", it) }
        config.bottomAd?.enabled?.let { SpUtils.putStringAsync("BannerEnabled", it) }
        config.wxInfo?.appid?.let { SpUtils.putStringAsync("WX_APP_ID", it) }
    }

    @JvmStatic
    fun checkDebugMode(): Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun checkDebugModeTag(message: String) {
        if (BuildConfig.DEBUG) Log.d("PublicParams", message)
    }

    private fun telephony(): TelephonyManager =
        MyApplication.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    private fun canReadPhoneState(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            MyApplication.appContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED
}
