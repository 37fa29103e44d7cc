package sdk

import android.app.Application
import android.content.Context
import android.util.Log
import app.crash.upload.DirectUploadTask
import app.device.PublicParams
import com.blankj.utilcode.util.Utils
import org.json.JSONException
import org.json.JSONObject
import runtime.HandlerProvider
import java.io.File

object SdkInitHelper {

    /**
     * Initialises the libraries the app needs before its first screen: utilcode, whose Utils.getApp()
     * the activities read; Shumei, whose device id goes into the request headers; and the crash
     * upload (APM Insight's part).
     */
    fun init(context: Context) {
        Utils.init(context.applicationContext as Application)
        PublicParams.smInitialized = true
        startCrashUpload(context.applicationContext)
    }

    /**
     * A crash is written to files/crash by the default exception handler, then the process ends as
     * before; on the next start each file left there is uploaded to the APM crash address, and removed
     * once the host took it (a refused upload is tried again on a later start).
     */
    private fun startCrashUpload(context: Context) {
        val dir = File(context.filesDir, "crash")
        dir.listFiles()?.forEach { file ->
            HandlerProvider.get().post {
                val json = try {
                    JSONObject(file.readText())
                } catch (e: JSONException) {
                    file.delete()
                    return@post
                }
                val task = DirectUploadTask(json)
                task.run()
                if (task.uploaded) file.delete()
            }
        }
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            try {
                dir.mkdirs()
                File(dir, "${System.currentTimeMillis()}.json").writeText(JSONObject()
                    .put("crash_type", "JAVA").put("thread", thread.name).put("time", System.currentTimeMillis())
                    .put("stack", Log.getStackTraceString(e)).put("did", PublicParams.deviceId).toString())
            } catch (t: Throwable) {
            }
            previous?.uncaughtException(thread, e)
        }
    }
}
