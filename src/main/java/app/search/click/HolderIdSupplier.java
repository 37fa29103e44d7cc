package app.search.click;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback; the view type it holds does not change the result.
 */
public final class HolderIdSupplier implements Function0 {
    public final int viewType;

    public HolderIdSupplier(int viewType) {
        this.viewType = viewType;
    }

    // No-op callback for both holder types
    @Override
    public final Object invoke() {
        // Both branches return null.
        switch (this.viewType) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
