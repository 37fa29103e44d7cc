package app.discover

import androidx.lifecycle.Observer
import com.lanlevel.playlet.module.pursuit.PursuitFragment

/**
 * "discover_bottom" events for the collection list: 9999 leaves edit mode as a tap on the count
 * (完成) would; every other value is ignored.
 */
class DiscoverListener(val fragment: PursuitFragment, val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (value as Int) {
            9999 -> fragment.binding.countText.callOnClick()
        }
    }
}
