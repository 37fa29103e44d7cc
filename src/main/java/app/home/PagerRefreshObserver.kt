/*
 * Redraws every page of MainActivity's pager on each event by notifying its adapter of a full data
 * change. The value is only checked to be a String; its content is ignored.
 */
package app.home

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanlevel.playlet.module.home.MainActivity
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding

class PagerRefreshObserver(val activity: MainActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val activity = this.activity
        value as String

        val pager: ViewPager2? = ((activity.binding) as ActivityMainBinding).viewPager
        // If the pager has no adapter, nothing is notified.
        val adapter: RecyclerView.Adapter<*>? = pager?.getAdapter()
        adapter?.notifyDataSetChanged()

    }
}
