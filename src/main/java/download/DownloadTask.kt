package download

import com.lanlevel.playlet.network.response.SelfUpdateResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import update.UpdateUtil
import java.io.File
import java.io.IOException

/**
 * Downloads the update APK from fileUrl into the update directory under the name installApk reads,
 * writing to a .tmp file first. A cancelled call ends quietly (the pause was already reported).
 */
class DownloadTask(private val downloader: Downloader, private val info: SelfUpdateResp) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = info.fileUrl ?: return
        val call = downloader.client.newCall(Request.Builder().url(url).build())
        downloader.call = call
        withContext(Dispatchers.IO) {
            try {
                val apkFile = UpdateUtil.getApkFile(UpdateUtil.apkFileName(info))
                apkFile.parentFile?.mkdirs()
                val tmpFile = File(apkFile.path + ".tmp")
                call.execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    response.body!!.byteStream().use { input ->
                        tmpFile.outputStream().use { output -> input.copyTo(output) }
                    }
                }
                if (!tmpFile.renameTo(apkFile)) throw IOException("rename failed")
                downloader.call = null
                downloader.callback?.onDownloadCompleted()
            } catch (e: IOException) {
                if (!call.isCanceled()) {
                    downloader.call = null
                    downloader.callback?.onDownloadError(e.message ?: "download failed")
                }
            }
        }
    }
}
