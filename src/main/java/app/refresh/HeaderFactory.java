package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Builds the header for a given RefreshLayout; must never return null.
 */
public interface HeaderFactory {
    @NonNull
    ClassicsHeader createHeader(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
