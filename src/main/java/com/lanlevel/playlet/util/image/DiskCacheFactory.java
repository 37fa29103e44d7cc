package com.lanlevel.playlet.util.image;

import android.content.Context;

import java.io.File;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

/**
 * Creates the disk cache in the app's internal files directory.
 */
public final class DiskCacheFactory implements DiskCache.Factory {

    public final Context context;

    /**
     * Constructor for DiskCacheFactory.
     *
     * @param context      An android context
     */
    public DiskCacheFactory(Context context) {
        this.context = context;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public final DiskCache build() {
        // The cache directory is a dedicated subfolder of the app's internal files directory.
        final File file = new File(context.getFilesDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        file.mkdirs();
        DiskCache cache;
        // One shared cache instance for the whole process
        // 120 * 1024 * 1024 = 125,829,120.
        cache = DiskLruCacheWrapper.get(file, 120 * 1024 * 1024);
        return cache;
    }


}
