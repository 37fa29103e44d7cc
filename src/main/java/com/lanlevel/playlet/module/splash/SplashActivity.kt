package com.lanlevel.playlet.module.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.callback2.ResultDispatcher
import app.callback2.ResultDispatcher2
import app.loadstate.ResultObserver
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.module.dialog.CommonPromptDialog
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.network.response.TouristInfoResp
import com.lanlevel.playlet.util.SpUtils

/**
 * Launcher screen: privacy consent on the first launch, then tourist login, config, and the main
 * screen. Started again with IS_AD=1 when the app returns from the background.
 */
class SplashActivity : AppCompatActivity() {

    /** 0 on a cold start, 1 when started on a return from the background (extra IS_AD). */
    var splashType = 0

    lateinit var loginModel: LoginModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        splashType = intent.getIntExtra("IS_AD", 0)
        loginModel = ViewModelProvider(this)[LoginModel::class.java]
        // Later launches skip the consent.
        if (SpUtils.getBoolean("information_agree", false)) {
            showLoading()
            return
        }
        val dialog = SplashInfoDialog(this, SplashInfoDialog.DEFAULT_FLAG)
        dialog.setCancelable(false)
        dialog.onAgreeCallback = {
            SpUtils.putBoolean2("information_agree", true)
            dialog.dismiss()
            showLoading()
        }
        dialog.onDisagreeCallback = {
            dialog.dismiss()
            val prompt = CommonPromptDialog()
            prompt.title = getString(R.string.splash_info_dialog_title)
            prompt.content = getString(R.string.splash_disagree_prompt_content)
            prompt.leftButtonText = getString(R.string.splash_disagree_prompt_exit)
            prompt.rightButtonText = getString(R.string.splash_info_dialog_positive)
            prompt.callback = SplashActivityAgreeListener(this)
            prompt.showInActivity(this, "splash_disagree")
        }
        dialog.show()
    }

    /**
     * Starts the tourist login. Success continues startup; an API error continues too, and any
     * other failure clears the local launch/event tables and goes to the main screen.
     */
    fun showLoading() {
        loginModel.loginAsTourist(this)
        loginModel.touristInfoLiveData.observe(
            this,
            ResultObserver<TouristInfoResp>(
                {},
                ResultDispatcher2(this, 5),
                ResultDispatcher2(this, 5),
                { continueStartup() })
        )
    }

    /** Asks for the startup config; its handler applies it and moves on, and a failed request moves on without it. */
    fun continueStartup() {
        if (isFinishing) return
        val configModel = ViewModelProvider(this)[SplashViewModel::class.java]
        val onConfig = ResultDispatcher(this, 6)
        configModel.configLiveData.observe(this, ResultObserver({}, { onConfig.onSuccess(null) }, app.ui.ResponseHandler(this, 0), onConfig))
        configModel.requestConfig()
    }

    /** A return from the background only closes the splash; a cold start opens the main screen. */
    fun navigateNext() {
        if (splashType == 1) {
            finish()
        } else {
            startMain()
        }
    }

    /** The config request failed: moves on as without a config (a return from the background only closes the splash). */
    fun goToMain() {
        navigateNext()
    }

    fun startMain() {
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
