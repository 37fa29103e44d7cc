/*
 * Acts as the entry point for WeChat SDK callbacks: onCreate and onNewIntent hand each incoming
 * intent to the IWXAPI, which then calls back onReq or onResp. An auth response with a non-empty
 * code is signed and sent through LoginModel, and the activity observes the result LiveData for
 * its own lifecycle. Every other response, and an empty code, closes the activity.
 */
package com.galrezo.freeplay.playlet.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.core.state.f_2
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.util.SpUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.device.PublicParams
import app.loadstate.ResultObserver
import logintask.ApiErrorCallback
import app.login.task.LoginErrorListener
import app.login.task.LoginSuccessListener
import app.login.task.WechatLoginDataFunction

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化微信SDK
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        val wxAppId = SpUtils.getString(
            "WX_APP_ID", "YOUR_WX_APP_ID"
        )
        // The app id is read from SpUtils on each creation, and api must be set here before
        // onNewIntent can use it.
        api = WXAPIFactory.createWXAPI(this, wxAppId, false)
        try {
            val intent = intent
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 微信发送的请求将回调到onReq方法
    override fun onReq(req: BaseReq) {}
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent returning the newest intent; the SDK then parses it and may
        // call onResp.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val code = (baseResp as SendAuth.Resp).code
            // An empty or null code means no login request can be made, so the activity closes.
            if (TextUtils.isEmpty(code)) {
                finish()
                return
            }
            val loginModel = LoginModel()
            val isRetrieve =1
            var openType = 1
            // With code abc, the string that is signed is code=abc&open_type=1&retry=1.
            val sourceSignString =
                if (!TextUtils.isEmpty(code)) "code=$code&open_type=$openType&retry=$isRetrieve" else "open_type=$openType&retry=$isRetrieve"
            val apiSignString = PublicParams.md5(sourceSignString + "&signSecret=" + "YOUR_SIGN_SECRET")
            val wxReq = WechatLoginDataFunction(code!!, 1, isRetrieve, apiSignString)
            loginModel.request(wxReq, loginModel.refreshTokenResult)
            // Observing with this activity as owner stops delivery once the activity is destroyed.
            loginModel.refreshTokenLiveData.observe(this, ResultObserver(f_2(2), ApiErrorCallback(this, code), LoginErrorListener(this, code), LoginSuccessListener(this, code))
            )
        } else {
            finish()
        }
    }
}
