package recommend

import android.view.View

/** A tap on the end-of-episode overlay hides it. */
object DialogCloseClick : (View) -> Unit {
    override fun invoke(it: View) {
        it.visibility = View.GONE
    }
}
