package app.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener reduced to two calls: the loaded resource, or the load ending without
 * one. Both let Glide go on to set the result on the target.
 */
public interface ResourceCallback<T> extends RequestListener<T> {
    void onResourceReady(@Nullable T resource);

    void onLoadCleared();

    @Override
    default boolean onResourceReady(@NonNull T resource, @NonNull Object model, Target<T> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource);
        return false;
    }

    @Override
    default boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<T> target, boolean isFirstResource) {
        onLoadCleared();
        return false;
    }
}
