/*
 * Routes LiveData values to one of three screens chosen by kind: MainActivity for 0,
 * PursuitActivity for 1, and RecordFragment for any other kind. Each branch casts the value to
 * Int, so a non-Int value throws. For MainActivity, 999 toggles the top bar, 9999 does nothing,
 * and any other code is passed to applyStatusBarStyle.
 */
package app.home

import androidx.lifecycle.Observer
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.module.pursuit.PursuitActivity
import com.lanlevel.playlet.module.record.RecordFragment
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding
import com.galrezo.freeplay.playlet.databinding.ActivityPursuitBinding
import com.galrezo.freeplay.playlet.databinding.FragmentRecordBinding

class ActivityObserver(val target : Any , val kind : Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (kind) {
            0 -> {
                val activity = this.target as MainActivity
                when (value as Int) {
                    999 -> {
                        // A GONE bar (8) becomes VISIBLE (0). Any other state, including
                        // INVISIBLE, becomes GONE.
                        if ((activity.binding as ActivityMainBinding).topLayout.getVisibility() == 8) {
                            (activity.binding as ActivityMainBinding).topLayout.setVisibility(
                                0
                            )
                        } else {
                            (activity.binding as ActivityMainBinding).topLayout.setVisibility(
                                8
                            )
                        }
                    }

                    // 9999 is consumed here, so it never reaches applyStatusBarStyle.
                    9999 -> {}

                    else -> {
                        // Any other Int, for example 0 or 1, is passed on as a style value.
                        activity.applyStatusBarStyle(value)
                    }
                }
            }
            1 -> {
                val activity = this.target as PursuitActivity
                // The value is only cast and never read. Any Int toggles the view, and a non-Int
                // throws.
                value as Int
                // A null binding makes the event do nothing.
                if (activity.binding != null) {
                    // The icon and title switch together, keyed on the icon. If the icon is
                    // visible both become GONE; otherwise both become VISIBLE.
                    if ((activity.binding as ActivityPursuitBinding).iconImage.getVisibility() == 0) {
                        (activity.binding as ActivityPursuitBinding).iconImage.setVisibility(8)
                        (activity.binding as ActivityPursuitBinding).titleText.setVisibility(8)
                    } else {
                        (activity.binding as ActivityPursuitBinding).iconImage.setVisibility(0)
                        (activity.binding as ActivityPursuitBinding).titleText.setVisibility(0)
                    }
                }
            }
            else -> {
                // Reached for any kind other than 0 and 1.
                val fragment = this.target as RecordFragment
                when (value as Int) {
                    // Only 9999 simulates a tap on recordCompileCheckComplete; every other Int is ignored.
                    9999 -> (fragment.binding as FragmentRecordBinding).recordCompileCheckComplete.callOnClick()
                }
            }
        }

    }


}
