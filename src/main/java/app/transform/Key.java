package app.transform;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** An interface for objects that contribute to a disk cache key. */
public interface Key {

    /**
     * The charset used to convert ids to bytes.
     * @noinspection CharsetObjectCanBeUsed
     */
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Must feed everything that affects the output into the digest, so equal keys produce equal
     * digests.
     */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
