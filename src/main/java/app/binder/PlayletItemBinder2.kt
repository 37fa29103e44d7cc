package app.binder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.webp.ImageLoader
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.network.response.Playlet

/**
 * One recommended playlet in the detail screen's grid: cover and name. A tap opens that
 * playlet's detail screen. type is the list type the grid was built for.
 */
class PlayletItemBinder2(val type: Int) : QuickItemBinder<Playlet>() {
    override fun getLayoutId(): Int = R.layout.item_classify_three_colums

    override fun convert(holder: BaseViewHolder, data: Playlet) {
        ImageLoader.getInstance().displayImage(context, holder.getView<ImageView>(R.id.iv_icon), data.coverUrl, 0)
        holder.setText(R.id.tv_name, data.name)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Playlet, position: Int) {
        PlayletDetailActivity.Launcher.start(context as? Activity, data)
    }
}
