/*
 * Takes a self-update response, keeps its fields, and decides whether to persist them and offer
 * the update. A response lacking an MD5 or a download URL, or carrying policy 3, ends the check
 * without saving anything. Otherwise every field is written to shared preferences before the
 * callback fires. Policies 1 and 2 then show the update dialog through a single
 * ForceUpdateManager, which is created at most once per checker.
 */
package update

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.network.response.SelfUpdateResp
import com.lanlevel.playlet.util.SpUtils
import download.UpdateCheckCallback

class SelfUpdateChecker {
    companion object {
        var instance: SelfUpdateChecker? = null
    }

    var versionCode: Long = 0

    var versionName: String? = null
    var title: String? = null
    var content: String? = null
    /**
     * Update policy from the response; it stays 2 until handleUpdateData runs.
     */
    var updateType: Int = 2
    var forceUpdateManager: ForceUpdateManager? = null
    var fileUrl: String? = null
    var md5: String? = null

    private val logTag = javaClass.simpleName + " : "
    var totalSize: Long = 0
    var context: Context? = null

    init {
        context = MyApplication.appContext
    }

    fun handleUpdateData(
        mActivity: FragmentActivity,
        resp: SelfUpdateResp,
        callback: UpdateCheckCallback
    ) {
        title = resp.title
        content = resp.content
        versionCode = resp.ver
        versionName = resp.verName
        fileUrl = resp.fileUrl
        md5 = resp.md5
        totalSize = resp.totalSize
        updateType = resp.policy
        // Example: a response with md5 "abc" and a URL but policy 3 is rejected here, so
        // callback.onCheckFinished runs and nothing is saved or shown.
        if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(fileUrl) || updateType == 3) {
            if (TextUtils.isEmpty(md5)) {
                // 获取md5值失败
                checkNotNull(logTag + "dealSelfUpdateData mMd5 == null")
            } else {
                checkNotNull(logTag + "dealSelfUpdateData mDownloadUrl == null mType: $updateType")
            }
            callback.onCheckFinished()
            return
        } else {
            SpUtils.prefs!!.edit().let { editor ->
                title.takeUnless(String?::isNullOrEmpty)?.let { editor.putString("title", it)  } ?: run {
                    editor.putString("title", "")
                }
                content.takeUnless(String?::isNullOrEmpty)?.let { editor.putString("content", it)  } ?: run {
                    editor.putString("content", "")
                }
                editor.putLong("versionCode", versionCode)
                versionName.takeUnless(String?::isNullOrEmpty)?.let { editor.putString("versionName", it)  } ?: run {
                    editor.putString("versionName", "")
                }
                editor.putInt("policy", updateType)
                fileUrl.takeUnless(String?::isNullOrEmpty)?.let { editor.putString("url", it)  } ?: run {
                    editor.putString("url", "")
                }
                md5.takeUnless(String?::isNullOrEmpty)?.let { editor.putString("md5", it)  } ?: run {
                    editor.putString("md5", "")
                }
                editor.putLong("size", totalSize)
            }.commit()

            // commit writes synchronously, so the stored values are in place before the caller is
            // told the check finished.
            callback.onCheckFinished()
            // Only policies 1 and 2 show the tip; any other accepted value saves the data without
            // showing anything.
            when (updateType) {
                1 -> {
                    showUpdateTip(mActivity)
                }

                2 -> {
                    showUpdateTip(mActivity)
                }
            }
        }
    }

    fun showUpdateTip(mActivity: FragmentActivity) {
        if (TextUtils.isEmpty(fileUrl)) {
            return
        }

        try {
            // The dialog is built from SelfUpdateInfoProvider's data, not directly from the
            // response passed to handleUpdateData.
            val updateInfo = SelfUpdateInfoProvider.getSelfUpdateInfo()
            context?.let { nonNullContext ->
                if (forceUpdateManager == null) {
                    forceUpdateManager = ForceUpdateManager(
                        activity = mActivity,
                        selfUpdateInfo = updateInfo,
                    )
                    forceUpdateManager?.showDialog()
                }
            }

        } catch (e: Exception) {
        }
    }
}
