/*
 * Helpers for the self-update flow covering free-space and network checks, where the APK lives on
 * disk, and installing it. installApk only proceeds when the offered version code is above the
 * installed one and the file's MD5 matches the value saved in shared preferences. It then hands
 * the APK to the system installer through an intent. The update directory sits under AppHelper's
 * log directory, which is also the path whose free space checkSdcardSpace measures.
 */
package update

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.lanlevel.playlet.app.MyApplication
import app.util.AppHelper
import com.lanlevel.playlet.network.response.SelfUpdateResp
import com.lanlevel.playlet.util.SpUtils
import java.io.File
import java.security.MessageDigest

object UpdateUtil {
    /**
     * Returns 0 when external storage is not mounted or no log directory is known, 2 when free
     * space is below miniSize, and 1 otherwise.
     */
    fun checkSdcardSpace(miniSize: Long): Int {
        var result = 0
        val isSdcardAvailable = MyApplication.appContext
            .let { it -> Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED }
        if (!isSdcardAvailable) {
            result = 0
        } else {

            val logPath = AppHelper.getLogDirectory() ?: return 0
            val statFs = StatFs(logPath)
            val blockSize: Long = statFs.blockSize.toLong()
            val availableBlocks: Long = statFs.availableBlocks.toLong()
            // Free bytes are block size times available blocks; for example, 4096-byte blocks with
            // 1000 free give 4,096,000, so a miniSize of 5,000,000 yields 2.
            val diskSize = blockSize * availableBlocks
            if (diskSize < miniSize) {
                result = 2
            } else {
                result = 1
            }
        }
        return result
    }

    /**
     * Scans every network entry and returns the type of the last one that is both connected and
     * available, or -1 when none qualifies or the manager or list is missing.
     */
    fun getAvailableNetworkType2(context: Context): Int {
        var availableNetworkType = -1
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager == null) {
            checkNotNull("UpdateUtil : getAvailableNetworkType(): connectivity manager is null")
        } else {
            val networkInfos = connectivityManager.allNetworkInfo
            if (networkInfos == null) {
                checkNotNull("UpdateUtil : getAvailableNetworkType(): network infos is null")
            } else {
                val infoArray = networkInfos
                val infoCount = networkInfos.size
                for (index in 0 until infoCount) {
                    val info = infoArray[index]
                    if (info.isConnected && info.isAvailable) {
                        availableNetworkType = info.type
                    }
                }
            }
        }
        return availableNetworkType
    }

    fun getApkFile(fileName: String?): File {
        // Joins the update directory and the file name with the platform separator.
        return File(getUpdateDir() + java.io.File.separator + fileName)
    }

    /** The APK's file name: the last segment of its download URL. */
    fun apkFileName(updateInfo: SelfUpdateResp): String? = updateInfo.fileUrl?.substringAfterLast('/')

    fun getUpdateDir(): String{
        return AppHelper.getLogDirectory() + "/UpdateSelf"
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun installApk(updateInfo: SelfUpdateResp?) {
        if (updateInfo == null) {
            return
        }
        val context = MyApplication.appContext
        val packageName = context.packageName
        val isNewVersion = updateInfo.ver
        // isSameVer is true only when the installed version code, read as a long on API 28 and up,
        // is below updateInfo.ver; any lookup failure yields false, which ends the install.
        val isSameVer = try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS)
            packageInfo != null && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()) < isNewVersion
        } catch (e: Throwable) {
            false
        }

        if (!isSameVer) {
            return
        }
        logUpdate(
            "SelfUpdateInfo",
            "getApkFile",
            "mApkFileName=${apkFileName(updateInfo)}"
        )
        val apkFile = getApkFile(apkFileName(updateInfo))
        // Installation requires that the file exists and hashes to the saved md5.
        if (!md5Matches(apkFile)) {
            return
        }
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("installType", "visible")
            // From API 24 the file is shared through a FileProvider content URI with read
            // permission granted; older releases use a plain file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                val data = FileProvider.getUriForFile(context,context.packageName+".provider" , apkFile)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(data, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
            }

            // NEW_TASK is set because the application context, not an activity, starts the
            // installer; a failure here is only logged.
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("UpdateUtil", "UpdateUtil : installApkFile popup install crash = " + e.message, e)
        }

    }

    fun logUpdate(clsName: String?, methodName: String?, logInfo: String?) {
        checkNotNull("UpdateUtil :  $clsName  $methodName $logInfo")
    }

    private fun md5Matches(file: File): Boolean {
        val expected = SpUtils.prefs!!.getString("md5", null)
        // Returns false without hashing when no md5 was saved or the path is not a regular file.
        if (expected.isNullOrEmpty() || !file.isFile) {
            return false
        }
        return try {
            val digest = MessageDigest.getInstance("MD5")
            // Streams the file in 8 KB chunks so a large APK is never held in memory at once.
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read != -1) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            // Each digest byte becomes two lowercase hex digits, giving a 32-character string that
            // is compared case-insensitively against the trimmed saved value; any read error
            // counts as a mismatch.
            val actual = digest.digest().joinToString("") { "%02x".format(it) }
            actual.equals(expected.trim(), ignoreCase = true)
        } catch (e: Exception) {
            false
        }
    }

}
