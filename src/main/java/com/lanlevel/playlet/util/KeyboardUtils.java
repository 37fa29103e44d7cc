/*
 * Hides or shows the soft keyboard through the InputMethodManager taken from the application
 * context. Hiding needs a window token, so when nothing has focus it uses a hidden, zero-size
 * EditText tagged keyboardTagView. That EditText is added to the decor view once and reused
 * afterwards. Each method catches any Throwable, so a failure leaves the keyboard as it was
 * instead of crashing.
 */
package com.lanlevel.playlet.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanlevel.playlet.app.MyApplication;

public final class KeyboardUtils {

    /**
     * Receiver handed to showSoftInput. It ignores the result code reporting how the keyboard's
     * visibility changed.
     */
    static class SoftInputResultReceiver extends ResultReceiver {
        SoftInputResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected final void onReceiveResult(int n, Bundle bundle) {
        }
    }

    public static void hideKeyboard(Activity activity) {
        View currentFocus = activity.getWindow().getCurrentFocus();
        if (currentFocus == null) {
            // Without a focused view, use (or add) a hidden EditText so a window token is available
            try {
                Window window = activity.getWindow();
                View view = window.getDecorView();
                // The tag lookup finds a placeholder added by an earlier call, so repeated calls
                // do not stack new EditTexts in the decor view.
                currentFocus = view.findViewWithTag("keyboardTagView");
                if (currentFocus == null) {
                    currentFocus = new EditText(window.getContext());
                    currentFocus.setTag("keyboardTagView");
                    ((ViewGroup) view).addView(currentFocus, 0, 0);
                }
                currentFocus.requestFocus();
            } catch (Throwable th) {
            }
        }
        // If setting up the placeholder threw, currentFocus can still be null here. The resulting
        // exception is caught inside hideSoftInput.
        hideSoftInput(currentFocus);
    }

    public static void hideSoftInput(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.Companion.getAppContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Throwable th) {
        }
    }

    public static void showKeyboard(EditText editText) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.Companion.getAppContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                // The field is made focusable first because requestFocus has no effect on a view
                // that cannot take focus.
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                inputMethodManager.showSoftInput(editText, 0, new SoftInputResultReceiver(new Handler()));
                // The arguments are SHOW_FORCED (2) as the show flag and HIDE_IMPLICIT_ONLY (1) as
                // the hide flag, applied right after showSoftInput in the same call.
                inputMethodManager.toggleSoftInput(2, 1);
            }
        } catch (Throwable th) {
        }
    }
}
