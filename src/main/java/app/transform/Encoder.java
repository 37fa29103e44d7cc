package app.transform;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * An interface for writing data from a resource to some persistent data store (i.e. a local File
 * cache).
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface Encoder<T> {
  /**
   * Writes the given data from the given resource to the given file and returns True if
   * the write completed successfully and should be committed.
   *
   * @param data The data from the resource.
   * @param file The file to write the data to.
   * @param options The put of configuration options to apply when writing the data.
   */
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
