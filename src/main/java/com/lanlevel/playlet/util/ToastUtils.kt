/*
 * Shows toasts with the application context. The last toast is kept so that a new message cancels
 * the one still on screen. Any failure inside showToast is swallowed, so a failing call shows
 * nothing.
 */
package com.lanlevel.playlet.util

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import com.lanlevel.playlet.app.MyApplication
import java.lang.reflect.Field

@SuppressLint("SoonBlockedPrivateApi")
object ToastUtils {
    var toast: Toast? = null
    var toastTnField: Field? = null
    init {
        // Only on API 24 and 25, reflection makes Toast's private mTN field and its mHandler field
        // accessible. Any exception is ignored.
        when (Build.VERSION.SDK_INT) {
            24, 25 -> {
                try {
                    toastTnField = Toast::class.java.getDeclaredField("mTN")
                    toastTnField!!.isAccessible = true
                    toastTnField!!.type.getDeclaredField("mHandler").apply {
                        isAccessible = true

                    }

                } catch (e: Exception) {
                }
            }

        }
    }

    fun showToast(duration: Int, text: String) {
        try {

            val context = MyApplication.appContext
            // Empty text returns before cancel, so the previous toast stays visible.
            if (TextUtils.isEmpty(text)) {
                return
            }
            toast?.cancel()
            toast = Toast.makeText(context, null, duration)
            toast?.setText(text)
            toast?.show()

        } catch (e: Throwable) {
        }

    }


    fun showLong(message: String) {
        showToast(Toast.LENGTH_LONG, message)
    }

    fun showShort(message: String) {
        showToast(Toast.LENGTH_SHORT, message)
    }

}
