// Stand-in for the anet.channel networking library (not served here): holds the application context.
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context = com.blankj.utilcode.util.Utils.getApp();
}
