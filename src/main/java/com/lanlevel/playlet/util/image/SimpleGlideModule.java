package com.lanlevel.playlet.util.image;

import android.content.Context;

import com.bumptech.glide.module.GlideModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

/**
 * Glide module that swaps in its own disk cache factory and a 100 * 1024 * 1024 = 104,857,600
 * value; registerComponents adds nothing.
 */
public class SimpleGlideModule implements GlideModule {

    /**
     * {@inheritDoc}
     */
    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        glideBuilder.setDiskCache(new DiskCacheFactory(context));
        glideBuilder.setMemoryCache(new LruResourceCache(100 * 1024 * 1024));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void registerComponents(final Context context, final Glide glide,
                        final Registry registry) {

    }

}
