/*
 * Serves load-more for two screens from one listener: kind picks the screen, and target and
 * binding are cast to match. On the category screen, the last adapter item decides which category
 * and page come next. On the detail screen, the activity's view model is asked for more once a
 * playlet is set. When nothing can be loaded, finishLoadMore is called on the binding's refresh
 * layout so it leaves its loading state.
 */
package app.callback2

import androidx.viewbinding.ViewBinding
import com.lanlevel.playlet.module.category.CategoryFragment
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.network.response.CategoryDetail
import com.lanlevel.playlet.network.response.CategoryPlayletWrapper
import com.galrezo.freeplay.playlet.databinding.ActivityPlayletDetailBinding
import com.galrezo.freeplay.playlet.databinding.FragmentCategoryBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * target and binding must match kind, or the casts in onLoadMore throw ClassCastException.
 */
class PagingLoadMoreListener(
    val target: Any,
    val binding: ViewBinding,
    val kind: Int
) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // kind 0 pages a CategoryFragment, any other value a PlayletDetailActivity
        when (kind) {
            0 -> {
                val fragment = target as CategoryFragment
                val categoryBinding = binding as FragmentCategoryBinding
                val adapter = fragment.wrapperAdapter
                // lastOrNull gives null for an empty list, which falls to the else branch below; a
                // last wrapper at page 2 loads page 3.
                val next = adapter.data.lastOrNull()
                // A wrapper continues its category at page+1, a bare CategoryDetail starts at page
                // 1, and anything else, including null, just ends the load-more.
                when (next) {
                    is CategoryPlayletWrapper -> fragment.loadCategory(
                        next.category,
                        next.page + 1,
                        false
                    )
                    is CategoryDetail -> fragment.loadCategory(next, 1, false)
                    else -> categoryBinding.refreshLayout.finishLoadMore()
                }
            }
            else -> {
                val activity = target as PlayletDetailActivity
                val detailBinding = binding as ActivityPlayletDetailBinding
                val playlet = activity.playlet
                if (playlet == null) {
                    detailBinding.refreshLayout.finishLoadMore()
                } else {
                    activity.viewModel.submitAction(
                        4,
                        activity.listType,
                        playlet.id.toString()
                    )
                }
            }
        }
    }
}
