package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Called on pull-to-refresh with the SmartRefreshLayout; it is never null.
 */
public interface RefreshLayoutSetup extends OnRefreshListener {
    void setupRefreshLayout(@NonNull SmartRefreshLayout smartRefreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        setupRefreshLayout((SmartRefreshLayout) refreshLayout);
    }
}
