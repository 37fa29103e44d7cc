package price

/**
 * The chosen product's pay channels, amount (in fen) and id.
 */
interface PriceSelectListener {
    fun onPriceSelected(chargeTypes: List<Int>?, amount: Int?, productId: Int?)
}
