package app.refresh;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.refresh.layout.RefreshLayout;
import app.refresh.state.RefreshState;

/**
 * Receives the layout and two RefreshState values. The method is restricted to library code and
 * subclasses.
 */
public interface LayoutStateListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState firstState, @NonNull RefreshState secondState);
}
