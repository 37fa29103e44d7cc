package app.transform;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An encoded option object that can be used to change how resources are
 * decoded, encoded or transformed.
 *
 * @param <T> The type of the value this option can accept.
 * @see Options
 */
public final class Option<T> {

    @SuppressWarnings("unchecked")
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {

                // Leaves the digest untouched, so the option's value never affects the cache key.
                @Override
                public void update(
                        @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final T defaultValue;
    public final CacheKeyUpdater<T> updater;
    public final String key;
    /**
     * UTF-8 bytes of key, computed on first use. The field is volatile so other threads see the
     * array; a race only computes the same bytes twice.
     */
    public volatile byte[] keyBytes;


    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
        // An empty key is rejected because equality and hashing rely on the key alone.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /**
     * Returns a new option for the given id and default value.
     *
     * @param key A string id unique to the given option.
     * @param defaultValue An object that will be used if no other option value is found.
     * @param <T> The type of the object that will be passed between {@link Transformation}s, {@link
     *     ResourceDecoder}s and {@link ResourceEncoder}s.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Option<T> of(@NonNull final T defaultValue, @NonNull final String key) {
        // Uses the no-op updater, so options made here add nothing to the disk cache key.
        return new Option<>(key, defaultValue, (CacheKeyUpdater<T>) (CacheKeyUpdater<?>) EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Options are equal when their keys match, whatever their default value or updater.
            return key.equals(other.key);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Hands the cached key bytes and the value to this option's updater.
     */
    public void update(@NonNull T value, @NonNull MessageDigest digest) {
        CacheKeyUpdater<T> currentUpdater = updater;
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        currentUpdater.update(keyBytes, value, digest);
    }

    /** Used to update to a per object cache key for an option. */
    public interface CacheKeyUpdater<T> {
        /**
         * Updates the given {@link MessageDigest} to have a cache key unique to the value, and if
         * necessary, key that will be passed in.
         *
         * @param keyBytes The id bytes to update the digest with.
         * @param value The value (or null) to update the digest with.
         * @param messageDigest The digest to update.
         */
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
