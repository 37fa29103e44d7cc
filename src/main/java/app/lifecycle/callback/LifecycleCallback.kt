/*
 * Callback contract with two hooks that return nothing: one for a waived logoff and one for a
 * failed login.
 */
package app.lifecycle.callback

interface LifecycleCallback {
    fun onWaiveLogoff() : Unit

    fun onLoginFailed() : Unit
}
