package com.lanlevel.playlet.module.mine

import android.content.Context
import android.content.Intent
import androidx.core.view.inputmethod.a_2
import app.click.ClickDispatcher
import app.loadstate.ResultObserver
import app.ui.handlers.ClickHandler
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.util.CacheUtils
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivitySettingBinding
import update.SelfUpdateChecker

/**
 * Settings: clear the cache (its size on the right), check for an update, the account screen, and
 * log out (back to a tourist).
 */
class SettingActivity : BaseTitleVBActivity<ActivitySettingBinding>() {
    var updateChecker: SelfUpdateChecker? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun getTitleText(): String = getString(R.string.zy_manage_setting)

    override fun initViews() {
        super.initViews()
        binding.rightText.text = CacheUtils.getCacheSize(this)
    }

    override fun initListeners() {
        binding.item.setOnClickListener(ClickHandler(this, ClickHandler.SETTINGS_CACHE))
        binding.item1.setOnClickListener(ClickDispatcher(this, 4))
        binding.thirdLayout.setOnClickListener { startActivity(Intent(this, AccountActivity::class.java)) }
        binding.fourthLayout.setOnClickListener {
            val model = LoginModel()
            // Sent without the user's token, so the backend ends that user's session.
            SpUtils.putStringAsync("user_token", "")
            model.requestTouristInfo()
            model.touristInfoLiveData.observe(this, ResultObserver(
                {},
                { ToastUtils.showShort(getString(R.string.exit_fail)) },
                { ToastUtils.showShort(getString(R.string.exit_fail)) },
                a_2(this, 0)
            ))
        }
    }
}
