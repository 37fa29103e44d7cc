package flow

/**
 * Told when the flow ad config has arrived and the normal flow ad's unit ids are set on the
 * AdOverlayController (ResponseDispatchListener kind 1).
 */
interface AdFlowCallback {
    fun onFlowAdReady()
}
