package app.login.task

import android.view.View
import com.lanlevel.playlet.login.ui.LoginDialog
import com.lanlevel.playlet.module.welfare.dialog.TreasureBoxDialog

/**
 * Dialog clicks, by target: the login dialog's agreement row ticks or unticks the agreement; the
 * treasure box's speed-up button closes the dialog and asks for the speed-up.
 */
class DialogClickListener(private val target: Any, private val kind: Int = 0) : View.OnClickListener {
    override fun onClick(v: View) {
        when (target) {
            is LoginDialog -> target.binding.checkBox.isChecked = !target.binding.checkBox.isChecked
            is TreasureBoxDialog -> {
                target.dismiss()
                target.dialogListener?.onDialogSpeedUp()
            }
        }
    }
}
