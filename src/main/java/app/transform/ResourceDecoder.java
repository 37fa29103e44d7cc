package app.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding data into {@link Resource}s.
 *
 * @param <T> The type of data that will be decoded.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Returns whether this decoder can decode the source with the given options.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * May return null when the source cannot be decoded.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
