package app.transform;

import androidx.annotation.NonNull;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * @param <T> The type of {@link Resource} that will be transformed.
 */
public interface Transformation<T> extends Key {
  /**
   * Returns a resource with the transformed data.
   *
   * @param context The context the transformation runs in.
   * @param resource The resource to transform.
   * @param outWidth The target width of the transformed resource.
   * @param outHeight The target height of the transformed resource.
   */
  @NonNull
  Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
