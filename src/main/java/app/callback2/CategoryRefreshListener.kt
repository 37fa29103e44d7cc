package app.callback2

import com.lanlevel.playlet.module.category.CategoryFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.refresh.f_2

class CategoryRefreshListener(
    val fragment: CategoryFragment
) : f_2 {

    override fun b(layout: SmartRefreshLayout) {
        // Pull-to-refresh restarts the adapter's current category at page 1.
        fragment.loadCategory(fragment.categoryAdapter.detail, 1, true)
    }
}
