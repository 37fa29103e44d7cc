package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanlevel.playlet.module.dec.DefaultFooter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Builds the footer for a given RefreshLayout; must never return null.
 */
public interface FooterFactory {
    @NonNull
    DefaultFooter createFooter(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
