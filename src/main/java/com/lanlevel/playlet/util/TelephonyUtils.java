/*
 * Reads telephony identifiers for a SIM slot by reflection on TelephonyManager,
 * SubscriptionManager and SubscriptionInfo, picking method signatures by API level. It also checks
 * whether a device ID string is usable. Each lookup catches any reflection failure, prints the
 * stack trace and returns its fallback value: null for the subscriber ID, -1 for the subscription
 * ID.
 */
package com.lanlevel.playlet.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class TelephonyUtils {
    public static String getSubscriberIdForSlot(TelephonyManager telephonyManager, int n) {
        String str = null;
        try {
            Class cls = Class.forName("android.telephony.TelephonyManager");
            // Above API 21 the int overload is called, and on API 21 the long overload. Below 21
            // neither branch runs and null is returned.
            if (Build.VERSION.SDK_INT > 21) {
                str = (String) cls.getMethod("getSubscriberId", new Class[]{Integer.TYPE}).invoke(telephonyManager, new Object[]{Integer.valueOf(n)});
            } else if (Build.VERSION.SDK_INT == 21) {
                str = (String) cls.getMethod("getSubscriberId", new Class[]{Long.TYPE}).invoke(telephonyManager, new Object[]{Long.valueOf((long) n)});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static int getSubscriptionIdForSlot(Context context, int n) {
        int n2 = -1;
        try {
            Class cls = Class.forName("android.telephony.SubscriptionManager");
            (Build.VERSION.SDK_INT >= 24 ? cls.getDeclaredMethod("getDefaultDataSubscriptionId", new Class[0]) : cls.getDeclaredMethod("getDefaultDataSubId", new Class[0])).setAccessible(true);
            Method declaredMethod = cls.getDeclaredMethod("from", new Class[]{Context.class});
            declaredMethod.setAccessible(true);
            // from(Context) is static, so the Class object passed as receiver is ignored and the
            // call yields the SubscriptionManager for this context.
            Object invoke = declaredMethod.invoke(cls, new Object[]{context});
            Method declaredMethod2 = cls.getDeclaredMethod("getActiveSubscriptionInfoForSimSlotIndex", new Class[]{Integer.TYPE});
            declaredMethod2.setAccessible(true);
            // Returns null when slot n has no active subscription, which leaves the result at -1.
            Object invoke2 = declaredMethod2.invoke(invoke, new Object[]{Integer.valueOf(n)});
            Class cls2 = Class.forName("android.telephony.SubscriptionInfo");
            if (invoke2 != null) {
                Method method = cls2.getMethod("getSubscriptionId", new Class[0]);
                method.setAccessible(true);
                // For example, slot 0 holding an active SIM yields that SIM's subscription id. A
                // failure at any earlier step leaves -1.
                n2 = ((Integer) method.invoke(invoke2, new Object[0])).intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return n2;
    }

    public static boolean isValidDeviceId(String str) {
        // Rejects null, blank and all-zero strings: "000000" gives false, "  " gives false, and
        // "0a0" gives true.
        if (str == null || TextUtils.isEmpty(str.trim()) || str.matches("[0]+")) {
            return false;
        }
        return true;
    }
}
