package tab

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.webp.ImageLoader
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.galrezo.freeplay.playlet.databinding.CategoryPlayletItemBinding
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.network.response.CategoryPlayletWrapper

/**
 * One playlet of the category feed: cover, name, episode count, score and tags. A tap opens the
 * playlet's detail screen.
 */
class TabItemHolder : QuickViewBindingItemBinder<CategoryPlayletWrapper, CategoryPlayletItemBinding>() {
    var planId: String? = null

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): CategoryPlayletItemBinding {
        return CategoryPlayletItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<CategoryPlayletItemBinding>, data: CategoryPlayletWrapper) {
        val playlet = data.playlet
        holder.viewBinding.apply {
            ImageLoader.getInstance().displayImage(context, coverImage, playlet.coverUrl, 0)
            nameText.text = playlet.name
            countText.text = "共${playlet.episodeTotal}集"
            ratingText.text = "${playlet.showScore}分"
            tagText.text = playlet.getTwoTags()
            priceText.text = data.category.name
        }
    }

    override fun onClick(holder: BinderVBHolder<CategoryPlayletItemBinding>, view: View, data: CategoryPlayletWrapper, position: Int) {
        PlayletDetailActivity.Launcher.start(context as? Activity, data.playlet)
    }
}
