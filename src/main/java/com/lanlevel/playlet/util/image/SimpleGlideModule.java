package com.lanlevel.playlet.util.image;

import android.content.Context;

import b2.c_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import q1.h_2;

/**
 * Glide module that swaps in its own disk cache factory and a 100 * 1024 * 1024 = 104,857,600
 * value; registry hook b adds nothing.
 */
public class SimpleGlideModule implements c_2 {

    /**
     * {@inheritDoc}
     */
    @Override
    public final void a(Context context, GlideBuilder glideBuilder) {
        glideBuilder.i = new DiskCacheFactory(context);
        glideBuilder.f = new h_2(100 * 1024 * 1024);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void b(final Context context, final Glide glide,
                        final Registry registry) {

    }

}
