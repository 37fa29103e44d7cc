package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Receives the SmartRefreshLayout to configure; it is never null.
 */
public interface RefreshLayoutSetup {
    void setupRefreshLayout(@NonNull SmartRefreshLayout smartRefreshLayout);
}
