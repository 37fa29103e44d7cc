package app.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The directories that hold cached device id files.
 */
public final class DeviceIdCache {
    public final List<String> ids = new ArrayList<>();
}
