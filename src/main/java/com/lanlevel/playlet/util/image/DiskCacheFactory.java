package com.lanlevel.playlet.util.image;

import android.content.Context;

import java.io.File;

import q1.a_2;
import q1.e_2;

/**
 * Creates the disk cache in the app's internal files directory.
 */
public final class DiskCacheFactory implements a_2.a_3 {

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
    public final e_2 build() {
        // The cache directory is the app's internal files directory itself, not a subfolder.
        final File file = context.getFilesDir();
        file.mkdirs();
        e_2 cache;
        // One shared cache instance for the whole process
        synchronized (e_2.class) {
            if (e_2.f == null) {
                // 120 * 1024 * 1024 = 125,829,120.
                e_2.f = new e_2(file, 120 * 1024 * 1024);
            }
            cache = e_2.f;
        }
        return cache;
    }


}
