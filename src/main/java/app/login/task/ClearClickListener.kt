package app.login.task

import android.os.Environment
import android.view.View
import app.ui.handlers.ClickHandler
import com.lanlevel.playlet.login.ui.LoginActivity
import com.lanlevel.playlet.module.mine.AboutActivity
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.module.welfare.dialog.TreasureBoxDialog
import com.lanlevel.playlet.module.welfare.holder.WelfareTimeHolder
import com.lanlevel.playlet.util.CacheUtils
import com.lanlevel.playlet.util.ToastUtils

/**
 * Clicks, by target: the login screen's agreement row ticks or unticks the agreement; the about
 * screen's clear row deletes the caches; the search screen's cancel closes it; the welfare time
 * holder's 待领取 claims the stage; the treasure box's extra button closes the dialog for the video.
 */
class ClearClickListener(private val target: Any, private val kind: Int = 0) : View.OnClickListener {
    override fun onClick(v: View) {
        when (target) {
            is LoginActivity -> target.binding.agreementCheckBox.isChecked = !target.binding.agreementCheckBox.isChecked
            is AboutActivity -> {
                target.cacheDir?.let { if (it.isDirectory) CacheUtils.deleteRecursively(it) }
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    target.externalCacheDir?.let { if (it.isDirectory) CacheUtils.deleteRecursively(it) }
                }
                ToastUtils.showShort("缓存已清除")
            }
            is SearchActivity -> target.finish()
            is WelfareTimeHolder -> ClickHandler(target, ClickHandler.WELFARE_TIME).onClick(v)
            is TreasureBoxDialog -> {
                target.dismiss()
                target.dialogListener?.onDialogLookVideo()
            }
        }
    }
}
