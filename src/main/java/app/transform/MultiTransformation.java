/*
 * Chains several transformations into one, feeding each output into the next step. Intermediate
 * resources are recycled as soon as they are replaced. The cache key and equality come from the
 * whole ordered list.
 */
package app.transform;

import androidx.annotation.NonNull;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

/** A transformation that applies multiple transformations in the given order. */
public final class MultiTransformation<T> implements Transformation<T> {
  public final List<Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    // An empty chain is rejected up front, so at least one step always runs.
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = Arrays.asList(transformations);
  }

  @NonNull
  @Override
  public final Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;
    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);

      // An intermediate result is recycled once the next step has produced its replacement, but
      // never the caller's input or a result a step returned as is. With A giving r1 and B giving
      // r2, r1 is recycled after B runs and r2 is returned.
      if (previous != null
          && !previous.equals(resource)
          && !previous.equals(transformed)) {
        previous.recycle();
      }

      previous = transformed;
    }
    return previous;
  }

  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Steps feed the digest in list order, so reordering the chain changes the key.
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return transformations.hashCode();
  }
}
