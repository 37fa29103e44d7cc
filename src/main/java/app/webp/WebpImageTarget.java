/*
 * Load target that makes an animated result play once and shows a fixed placeholder when the load
 * is cleared.
 */
package app.webp;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import android.graphics.drawable.AnimatedImageDrawable;

import app.load.ResourceCallback;
import com.galrezo.freeplay.playlet.R;

public final class WebpImageTarget implements ResourceCallback<Drawable> {

    public final int placeholderResId = R.mipmap.ic_video_mark_select;
    public final ImageView imageView;

    public WebpImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        // Only an AnimatedImageDrawable gets a repeat count of zero, meaning a single run. Other
        // drawables are left alone, and no drawable is placed into the view here.
        if (drawable instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) drawable).setRepeatCount(0);
        }
    }

    @Override
    public final void onLoadCleared() {
        this.imageView.setImageResource(placeholderResId);
    }
}
