/*
 * Renders a list of membership products as selectable price rows and reports the chosen product's
 * pay channel, price and id to a PriceSelectListener. The constructor takes the hosting
 * MemberActivity both as context and as listener, so that activity must implement
 * PriceSelectListener. Selection lives in selectedPosition and is read during binding: convert
 * marks the matching row and fires onPriceSelected for it, so every rebind of that row reports it
 * again. priceType picks the amount shown and reported: firstPrice when it is 1, price otherwise.
 */
package com.lanlevel.playlet.module.member.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanlevel.playlet.module.home.video.base.BaseRvAdapter
import com.lanlevel.playlet.module.home.video.base.BaseRvViewHolder
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.network.response.Product
import com.galrezo.freeplay.playlet.R

import java.math.BigDecimal

import member.price.MemberPriceClickListener
import price.PriceSelectListener

class MemberPriceAdapter(
    context: MemberActivity,
    datas: List<Product>,
    var priceType: Int,
    listener: MemberActivity
) :
    BaseRvAdapter<Product, MemberPriceAdapter.ViewHolder>(context, datas.toMutableList()) {
    /**
     * Nullable, so the onPriceSelected calls are skipped through ?. when no listener is set; init
     * fills it from the activity argument.
     */
    var listener: PriceSelectListener? = null
    /**
     * Index of the highlighted row, starting at the first item; a change only shows once the
     * affected rows are bound again.
     */
    var selectedPosition: Int = 0

    init {
        this.listener = listener
    }

    override fun convert(holder: ViewHolder, data: Product, position: Int) {
        val check = holder.checkIcon
        // Both the icon and the listener callback hang on this test, so only the selected row
        // notifies the listener.
        if (this.selectedPosition == position) {
            check?.setImageResource(R.mipmap.plan_selected_icon)
            if (priceType == 1) {
                this.listener?.onPriceSelected(
                    data.payChannel,
                    data.firstPrice,
                    data.id
                )
            } else {
                this.listener?.onPriceSelected(
                    data.payChannel,
                    data.price,
                    data.id
                )
            }
        } else {
            check?.setImageResource(R.mipmap.plan_unselected_icon)
        }

        holder.nameView?.text = data.name
        holder.showNameView?.text = data.showName
        if (priceType == 1) {
            // Divides by 100 as a Float and parses its string, so BigDecimal keeps the short
            // decimal form, not the float's exact binary value. For example, 1990 becomes 19.9 and
            // shows "19.9", and 2000 becomes 20.0, strips to 2E+1 and shows "20". firstPrice must
            // be set: a null one becomes the text "null", which BigDecimal cannot parse.
            val bigDecimal = BigDecimal(data.firstPrice?.div(100f).toString())
            val stripTrailingZeros = bigDecimal.stripTrailingZeros()
            val toPlainString = stripTrailingZeros.toEngineeringString()
            holder.priceView?.text = toPlainString
        } else {
            // Same formatting as the branch above, applied to price.
            val bigDecimal = BigDecimal(data.price?.div(100f).toString())
            val stripTrailingZeros = bigDecimal.stripTrailingZeros()
            val toPlainString = stripTrailingZeros.toEngineeringString()
            holder.priceView?.text = toPlainString
        }

        // Uses the float's own toString, so 2990 shows "29.9元" and 3000 shows "30.0元"; a null
        // originalPrice shows "null元".
        val price = "${data.originalPrice?.div(100f)}元"
        val spannableString = SpannableStringBuilder(price)
        val strikethroughSpan = StrikethroughSpan()
        // Strikes through the whole text, from index 0 to its full length.
        spannableString.setSpan(
            strikethroughSpan,
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.originalPriceView?.text = spannableString

        // Set again on each bind so the click carries the current position and product of the
        // recycled row.
        holder.checkIcon?.setOnClickListener(MemberPriceClickListener(this, position, data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.member_payment_amount_item, parent, false)
        return ViewHolder(inflate)
    }


    class ViewHolder(itemView: View?) : BaseRvViewHolder(itemView) {
        init {
            itemView?.findViewById<ConstraintLayout>(R.id.price_item_layout)
        }

        /**
         * Each lookup is nullable; a missing id leaves the field null and the bind steps using it
         * are skipped.
         */
        var nameView: TextView? = itemView?.findViewById(R.id.name)
        var priceView: TextView? = itemView?.findViewById(R.id.price)
        var originalPriceView: TextView? = itemView?.findViewById(R.id.original_price)
        var showNameView: TextView? = itemView?.findViewById(R.id.show_name)
        var checkIcon: ImageView? = itemView?.findViewById(R.id.check)
    }


}
