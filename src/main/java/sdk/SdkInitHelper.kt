package sdk

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

object SdkInitHelper {

    /**
     * Initialises the libraries the app needs before its first screen: utilcode, whose Utils.getApp()
     * the activities read.
     */
    fun init(context: Context) {
        Utils.init(context.applicationContext as Application)
    }
}
