package app.refresh;

import androidx.annotation.NonNull;

import app.refresh.layout.RefreshLayout;

/**
 * Called with the RefreshLayout being attached, which is never null.
 */
public interface RefreshAttachListener {
    void onAttachRefresh(@NonNull RefreshLayout refreshLayout);
}
