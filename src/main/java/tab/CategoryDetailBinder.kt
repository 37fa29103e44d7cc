package tab

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.galrezo.freeplay.playlet.databinding.CategoryNoMoreItemBinding
import com.lanlevel.playlet.network.response.CategoryDetail

/**
 * The row after a category's last page: it names the category the feed goes on with. type is the
 * feed type the binder was registered for.
 */
class CategoryDetailBinder(val type: Int) : QuickViewBindingItemBinder<CategoryDetail, CategoryNoMoreItemBinding>() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): CategoryNoMoreItemBinding {
        return CategoryNoMoreItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<CategoryNoMoreItemBinding>, data: CategoryDetail) {
        holder.viewBinding.messageText.text = data.name
    }
}
