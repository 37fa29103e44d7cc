package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Called on load-more with the RefreshLayout, which is never null.
 */
public interface RefreshAttachListener extends OnLoadMoreListener {
    void onAttachRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onAttachRefresh(refreshLayout);
    }
}
