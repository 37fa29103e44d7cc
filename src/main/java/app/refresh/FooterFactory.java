package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Builds the footer for a given RefreshLayout; must never return null.
 */
public interface FooterFactory {
    @NonNull
    ClassicsFooter createFooter(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
