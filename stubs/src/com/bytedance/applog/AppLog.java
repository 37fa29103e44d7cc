// Stand-in for AppLog (not served here): gives the application context the event log works in.
package com.bytedance.applog;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class AppLog {

    public static Context getContext() {
        return Utils.getApp();
    }
}
