/*
 * A Toast subclass that adds nothing to Toast.
 */
package com.lanlevel.playlet.util

import android.content.Context
import android.widget.Toast

class CustomToast(context: Context) : Toast(context) {
}
