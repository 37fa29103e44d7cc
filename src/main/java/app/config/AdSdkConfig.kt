package app.config

/** Whether ads are requested at all. */
object AdSdkConfig {
    var adEnabled: Boolean = true
}
