/*
 * Binds each CategoryDetail into a row of the left category list, handling title, selection style
 * and badge in one pass per bind. The title is cut to five characters, and the row whose cate_idx
 * equals selectedCategory's gets the theme colour, bold text, indicator and white background.
 * Assigning selectedCategory does not rebind anything by itself, so the caller has to notify the
 * adapter afterwards for the highlight to move.
 */
package com.lanlevel.playlet.module.category.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galrezo.freeplay.playlet.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlevel.playlet.network.response.CategoryDetail

class CategoryAdapter : BaseQuickAdapter<CategoryDetail, BaseViewHolder>(R.layout.item_left_classify, null) {

    /** 选中的分类数据（外部赋值时会直接用于 UI 判断） */
    var selectedCategory: CategoryDetail? = null

    override fun convert(holder: BaseViewHolder, item: CategoryDetail) {
        val tv = holder.getView<TextView>(R.id.tv_title)
        // 处理标题截断（最多 5 字）
        val nameLen = item.name?.length ?: 0
        // A seven-character name shows only its first five characters; a null name gives nameLen 0
        // and leaves the text null.
        val showName = if (nameLen > 5) item.name?.substring(0, 5) else item.name
        tv.text = showName

        // 选中样式
        val isSelected = selectedCategory?.cate_idx == item.cate_idx
        if (isSelected) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.themebg))
            tv.typeface = Typeface.DEFAULT_BOLD
            holder.setGone(R.id.v_indicator, false)
            holder.itemView.setBackgroundColor(Color.WHITE)
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.black))
            tv.typeface = Typeface.DEFAULT
            holder.setGone(R.id.v_indicator, true)
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }

        // 角标处理：当 badge 在 [1..4] 且名称长度 < 5 时显示，对应 火/热/新/荐
        val badge = item.badge
        // Uses the untruncated length, so a name of exactly five characters gets no badge. For
        // example, badge 2 with a four-character name shows the badge, but badge 2 with a
        // five-character name hides it.
        val shouldShowBadge = (badge in 1..4) && nameLen < 5
        holder.setGone(R.id.tv_badge, !shouldShowBadge)
        val txt = when (badge) {
            1 -> "火"
            2 -> "热"
            3 -> "新"
            4 -> "荐"
            else -> ""
        }
        // The text is written even when the badge is hidden, so the else branch's empty string
        // clears text left in a recycled holder.
        holder.setText(R.id.tv_badge, txt)
    }
}
