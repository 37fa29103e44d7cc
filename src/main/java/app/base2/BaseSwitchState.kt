/*
 * Dialog state base that adds a mutable enabled flag, true by default.
 */
package app.base2

abstract class BaseSwitchState  : BaseDialogState() {

    var enabled = true
}
