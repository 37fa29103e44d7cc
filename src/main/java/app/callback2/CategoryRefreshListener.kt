/*
 * Handles pull-to-refresh on the category screen by reloading the fragment's selected category.
 */
package app.callback2

import com.lanlevel.playlet.module.category.CategoryFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CategoryRefreshListener(
    val fragment: CategoryFragment
) : OnRefreshListener {

    override fun onRefresh(layout: RefreshLayout) {
        // Always restarts at page 1 and passes true, whereas load-more passes false.
        fragment.loadCategory(fragment.categoryAdapter.selectedCategory, 1, true)
    }
}
