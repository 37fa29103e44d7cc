/*
 * A shared View callback that ignores the view it is given.
 */
package homevideo

import android.view.View

object NoOpViewClick: Function1<View, Unit> {
    override fun invoke(view: View) {
    }
}
