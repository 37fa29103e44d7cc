package app.base2

/**
 * Base of the dialog states; BaseSwitchState adds the enabled switch.
 */
abstract class BaseDialogState
