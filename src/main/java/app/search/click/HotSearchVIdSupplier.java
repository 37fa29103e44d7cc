package app.search.click;

import kotlin.jvm.functions.Function0;

/**
 * Callback that takes no input and always returns null.
 */
public final class HotSearchVIdSupplier implements Function0 {
    // No-op callback
    @Override
    public final Object invoke() {
        return null;
    }
}
