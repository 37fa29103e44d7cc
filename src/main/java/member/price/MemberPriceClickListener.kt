/*
 * Click handler for one price row: it marks the row as the adapter's selection, reports the row's
 * pay channel, price and id to the adapter's listener if one is set, then refreshes every row.
 */
package member.price

import android.view.View
import com.lanlevel.playlet.module.member.adapter.MemberPriceAdapter
import com.lanlevel.playlet.network.response.Product

class MemberPriceClickListener(
    val adapter: MemberPriceAdapter,
    val position: Int,
    val product: Product
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = position
        // A priceType of 1 reports firstPrice; any other value reports price.
        if (adapter.priceType == 1) {
            adapter.listener?.onPriceSelected(
                product.payChannel,
                product.firstPrice,
                product.id
            )
        } else {
            adapter.listener?.onPriceSelected(
                product.payChannel,
                product.price,
                product.id
            )
        }
        adapter.notifyDataSetChanged()
    }
}
