package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanlevel.playlet.module.dec.DefaultHeader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Builds the header for a given RefreshLayout; must never return null.
 */
public interface HeaderFactory {
    @NonNull
    DefaultHeader createHeader(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
