// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): entry point that hands out the episode service and the widget factory.
package com.bytedance.sdk.djx;

public final class DJXSdk {

    private DJXSdk() {
    }

    public static IDJXService service() {
        return DramaStore.INSTANCE;
    }

    public static IDJXWidgetFactory factory() {
        return DramaDetailWidget::new;
    }
}
