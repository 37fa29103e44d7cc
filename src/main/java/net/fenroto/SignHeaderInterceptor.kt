/*
 * OkHttp interceptor that adds device and app headers to each outgoing request before passing it
 * down the chain. intercept reads identifiers from PublicParams, Build and stored preferences. It
 * joins them with a timestamp and a secret into a fixed-order query string, whose MD5 becomes the
 * Sign header. A second set of identifiers is packed into JSON, Base64-encoded, remapped through a
 * substitution alphabet and sent as W-Data. The same now and wid values feed both the signed
 * string and the headers, so the server sees matching copies.
 */
package net.fenroto

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import androidx.annotation.RequiresApi
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.util.SpUtils
import com.ishumei.smantifraud.SmAntiFraud
import app.device.PublicParams
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import network.NetEnv
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class SignHeaderInterceptor : Interceptor {

    companion object {
        private val originParams: HashMap<String, String> = HashMap()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun intercept(chain: Interceptor.Chain): Response {
        //实现头信息传递
        var request = chain.request()
        val builder = request.newBuilder()
        // Computed once, so the Timestamp header and the signed string carry the identical value.
        val now = System.currentTimeMillis().toString()
        // Falls back to uid when wid is null or empty; e.g. an empty wid with uid 42 yields "42".
        var wid = if (TextUtils.isEmpty(PublicParams.wid)) {
            "${PublicParams.uid}"
        } else {
            PublicParams.wid
        }
        // Keys follow a fixed alphabetical order ending in headerSignSecret; any reordering, added
        // key or changed value alters the MD5 in Sign.
        val params = StringBuilder()
        // Only Mac, Model and User-Agent are URL-encoded here; every other value is appended raw.
        params.append("Android-Id=").append("${PublicParams.androidId}")
            .append("&App-Ver-Code=").append("1000800")
            .append("&Brand=").append("${Build.BRAND}")
            .append("&Caid=").append("").append("&Caid-Ver=").append("")
            .append("&Channel=").append("sl_meizu_mubao")
            .append("&Device-Id=").append("${PublicParams.deviceId}")
            .append("&Idfa=").append("").append("&Imei=").append("${PublicParams.imei}")
            .append("&Imsi=").append("${PublicParams.imsi}")
            .append("&Mac=").append(URLEncoder.encode("${PublicParams.macAddress}", StandardCharsets.UTF_8.name()))
            .append("&Model=").append("${URLEncoder.encode("${Build.MODEL}", StandardCharsets.UTF_8.name())}")
            .append("&Net-Env=").append("${NetEnv.currentNetEnv(MyApplication.appContext)}")
            .append("&Oaid=").append("${PublicParams.oaid}")
            .append("&Os=").append("1")
            .append("&Os-Ver=").append("${Build.VERSION.SDK_INT}")
            .append("&Package-Name=").append("${MyApplication.appContext.packageName}")
            .append("&Pre-Caid=").append("")
            .append("&Pre-Caid-Ver=").append("")
            .append("&Project=").append("4")
            .append("&Timestamp=").append(now)
        params.append("&Trusted-Id=").append("${PublicParams.trustedId}")
            .append("&Trusted-Idfa=").append("")
            .append("&Uid=").append("${PublicParams.uid}")
            .append("&User-Agent=")
            .append(
                URLEncoder.encode(
                    try {
                        // A throwing userAgent getter degrades to an empty value rather than
                        // failing the whole request.
                        PublicParams.userAgent
                    } catch (e: Throwable) {
                        ""
                    },
                    StandardCharsets.UTF_8.name()
                )
            )
            .append("&Wid=").append(wid)
            .append("&headerSignSecret=")
            .append("YOUR_HEADER_SIGN_SECRET")

        // Os, Project, App-Ver-Code, Timestamp and Os-Ver repeat values inside the signed string,
        // so a change to one must be made in both places.
        builder.addHeader("Os", "1")
            .addHeader("Project", "4")
            .addHeader(
                "Timestamp",
                now // A timestamp: the number of milliseconds elapsed since Jan 1, 1970.
            )
            .addHeader("App-Ver-Code", "1000800")
            .addHeader("Os-Ver", "${Build.VERSION.SDK_INT}")
            .addHeader("Sign", "${PublicParams.md5(params.toString())}")

        // The wid signed above: it is read once, as the station's answer may store a new one meanwhile.
        val line = wid

        // Unlike the signed string, these values are not URL-encoded; Source-Channel and Sm-Id
        // appear here but are not part of the signature.
        val jsonObject = JSONObject().apply {
            put("Uid", "${PublicParams.uid}")
            put("Oaid", "${PublicParams.oaid}")
            put("Imsi", "${PublicParams.imsi}")
            put("Imei", "${PublicParams.imei}")
            put("Device-Id", "${PublicParams.deviceId}")
            put("Mac", "${PublicParams.macAddress}")
            put("Android-Id", "${PublicParams.androidId}")
            put(
                "User-Agent",
                try {
                    PublicParams.userAgent
                } catch (e: Throwable) {
                    ""
                }
            )
            put("Brand", "${Build.BRAND}")
            put("Model", "${Build.MODEL}")
            put("Trusted-Id", "${PublicParams.trustedId}")
            put("Wid", "$line")
            put("Caid", "")
            put("Caid-Ver", "")
            put("Pre-Caid", "")
            put("Pre-Caid-Ver", "")
            put("Idfa", "")
            // Read from preferences under subChannel; it is sent as an empty string when nothing
            // was stored.
            put("Source-Channel", "${SpUtils.getString("subChannel", "")}")
            // SmAntiFraud is queried only once its initialization flag is set; otherwise an empty
            // id is sent.
            put("Sm-Id", if (PublicParams.smInitialized) SmAntiFraud.getDeviceId() else "")
            put("Trusted-Idfa", "")
        }

        // Base64.DEFAULT wraps its output with line breaks, which the next line strips before
        // remapping.
        var encode = android.util.Base64.encode(jsonObject.toString().toByteArray(), Base64.DEFAULT)
        val base64 = Pattern.compile("\t|\r|\n|\\s*").matcher(String(encode)).replaceAll("")
        // map every character of the standard Base64 alphabet onto the private alphabet
        val chars = base64.toCharArray()
        for (i in chars.indices) {
            // Finds each character's position in the standard alphabet; the '=' padding is not
            // found and stays unchanged.
            val index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(chars[i])
            if (index >= 0) {
                // The character at the same position is substituted, so both strings must keep 64
                // distinct characters in matching order.
                chars[i] = "4asI0oy_HGitgNA8Fk3hfRqC9pmVBOuc6Kx5T-2zSZ1vjQ7DwnLeMUlErYWbdJPX"[index]
            }
        }
        // Whitespace is stripped again before sending; Authorization carries the stored
        // user_token, or an empty value when none exists.
        builder.addHeader("W-Data", Pattern.compile("\t|\r|\n|\\s*").matcher(String(chars)).replaceAll(""))
            .addHeader("Channel", "sl_meizu_mubao")
            .addHeader("Package-Name", MyApplication.appContext.packageName)
            .addHeader("Authorization", "${SpUtils.getString("user_token", "")}")
            .addHeader("Net-Env","${NetEnv.currentNetEnv(MyApplication.appContext)}")
        // Built only after every addHeader call, because later builder changes would not reach
        // this request.
        request = builder.build()

        // the request body is copied into a buffer; the body created from it is not used
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        RequestBody.create("application/x-www-form-urlencoded".toMediaType(), buffer.readByteString())
        // The rebuilt request, with its added headers and its original body, is the one that
        // continues down the chain.
        return chain.proceed(request)
    }
}
