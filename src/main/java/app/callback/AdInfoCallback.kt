package app.callback

/** The ad config of a request: config id, slot id, source id and the partner's unit id. */
interface AdInfoCallback {
    fun onAdInfo(configId: String, slotId: String, sourceId: String, extra: String)
}
