/*
 * Passes the view straight to the given listener.
 */
package app.click

import android.view.View

internal fun invokeListener(listener: (View) -> Unit, view: View) {
    listener.invoke(view)
}
