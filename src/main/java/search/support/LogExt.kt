package search.support

import android.util.Log

/**
 * Logs this text as an error line of the search screen.
 */
fun String.loge() {
    Log.e("SearchActivity", this)
}
