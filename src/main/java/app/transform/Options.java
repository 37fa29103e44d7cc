/*
 * Holds option values for one load and supplies each option's default when no value is set. It
 * feeds every stored option and value into the disk cache key through that option's own updater.
 */
package app.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/** A collection of {@link Option}s and their values. */
public final class Options implements Key {
  public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Each Option writes its key bytes and value as its updater decides, and an option using the
    // empty updater adds nothing.
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
      ((Option<Object>) key).update(value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final <T> T get(@NonNull Option<T> option) {
    // containsKey is checked so that an option explicitly set to null yields null rather than its
    // default.
    return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
