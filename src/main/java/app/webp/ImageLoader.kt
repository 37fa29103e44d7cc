/*
 * Loads images into ImageView widgets with Glide, from URLs and from resource ids. A shared
 * instance comes from getInstance. The companion's buildRequest makes a Drawable request bound to
 * whatever lifecycle the given object offers. displayImage normalises a URL and sends .gif
 * addresses to an animated GIF load; all other addresses get a centre-cropped, optionally rounded
 * still image with placeholder and error images, and none of its loads use the disk cache.
 * displayResource and displayAnimated load resource ids, set how an animated drawable repeats, and
 * restore the placeholder when the load is cleared.
 */
package app.webp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import android.graphics.drawable.AnimatedImageDrawable
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.lanlevel.playlet.R
import com.lanlevel.playlet.app.MyApplication
import app.load.ResourceCallback

class ImageLoader {

    companion object {
        private var instance: ImageLoader? = null
        @JvmStatic
        fun getInstance(): ImageLoader {
            // The instance is created lazily on the first call, and later calls return the stored
            // one. The non-null assertion on return depends on this block having assigned it.
            if (instance == null) {
                synchronized(ImageLoader::class.java) {
                    instance = ImageLoader()
                    val context: Context = MyApplication.appContext
                    context.resources.getDimensionPixelSize(R.dimen.img_200)
                    context.resources.getDimensionPixelSize(R.dimen.img_150)
                    context.resources.getDimensionPixelSize(R.dimen.img_80)
                    context.resources.getDimensionPixelSize(R.dimen.img_60)
                    context.resources.getDimensionPixelSize(R.dimen.img_48)
                    context.resources.getDimensionPixelSize(R.dimen.img_32)
                }
            }
            return instance!!
        }
        /**
         * 构建一个Glide Request
         */
        @Suppress("DEPRECATION")
        fun buildRequest(context: Context, s: String?): RequestBuilder<Drawable> {
            val requestBuilder: RequestBuilder<Drawable>
            val contextObject: Any = context
            if (contextObject is Fragment) {
                val requestManagerRetriever = Glide.get(contextObject.context!!).requestManagerRetriever
                if (contextObject.context == null) {
                    throw java.lang.NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed")
                }
                val requestManager: RequestManager
                // Off the main thread, the request is tied to the application context instead of
                // the fragment, so it does not follow the fragment's lifecycle.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    requestManager = requestManagerRetriever.get(contextObject.context!!.applicationContext)
                } else {
                    requestManager = requestManagerRetriever.get(contextObject)
                }
                requestBuilder =
                    requestManager.asDrawable()
            } else if (contextObject is android.app.Fragment) {
                val requestManagerRetriever = Glide.get(contextObject.activity).requestManagerRetriever
                if (contextObject.activity == null) {
                    throw IllegalArgumentException("You cannot start a load on a fragment before it is attached")
                }
                val requestManager: RequestManager
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    requestManager = requestManagerRetriever.get(contextObject)
                } else {
                    requestManager = requestManagerRetriever.get(contextObject.activity!!.applicationContext)
                }
                requestBuilder =
                    requestManager.asDrawable()
            } else if (contextObject is Activity) {
                val requestManager: RequestManager = Glide.with(contextObject)
                requestBuilder =
                    requestManager.asDrawable()
            } else {
                val requestManager: RequestManager = Glide.with(context)
                requestBuilder =
                    requestManager.asDrawable()
            }
            // Every branch produces an asDrawable builder, so the caller always gets a Drawable
            // request that loads s.
            return requestBuilder.load(s)
        }
    }


        /**
         * The option calls below ignore their return values and rely on a new RequestOptions
         * changing itself in place, which is why CheckResult is suppressed.
         */
        @SuppressLint("CheckResult")
        fun displayImage(context: Context?, view: ImageView?, s: String?, radius: Int, vararg dimenResIds: Int) {

            // A missing view, context or URL, or a URL that is blank after trimming, ends the call
            // without loading anything and leaves the view's current image as it is.
            if (null == view || null == context || null == s) {
                return
            }

            var check: String = s.toString().trim()
            if (TextUtils.isEmpty(check)) {
                return
            }
            if (!(check.startsWith("http:") || check.startsWith("https:"))) {
                check = "http:${check}"
            }
            // GIF addresses are detected by suffix only. This path uses the view's own context,
            // fits the image centred, caches nothing on disk, and skips the radius and placeholder
            // handling below.
            if (check.endsWith(".gif")) {
                try {
                    if (null != view.context) {
                        val requestManager = Glide.with(view.context)
                        val gifRequest = requestManager.asGif()
                            .load(check)
                        val gifOptions = RequestOptions()
                        gifOptions.diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter()
                        gifRequest.apply(gifOptions).into(view)
                    }
                } catch (e: Exception) {
                }
                return
            }
            val options = RequestOptions()
            // The request is built first and the options are filled in afterwards; they only reach
            // the request at the apply call further down.
            var requestBuilder: RequestBuilder<Drawable> = try {
                var glideRequest = Glide.with(context)
                    .load(check)
                // CenterCrop runs before RoundedCorners so the corners are cut on the cropped
                // output. Unit 1 is TypedValue's dip unit, so radius is treated as dp: radius 8 on
                // a density-2 screen rounds by 16 px.
                if (radius > 0) {
                    options.transform(
                        MultiTransformation(
                            *arrayOf(
                                CenterCrop(),
                                RoundedCorners(
                                    TypedValue.applyDimension(
                                        1, java.lang.Float.valueOf(radius.toFloat()), context.resources.displayMetrics
                                    ).toInt()
                                )
                            )
                        )
                    )
                } else {
                    options.transform(
                        MultiTransformation(
                            *arrayOf(
                                CenterCrop())))
                }
                glideRequest
            } catch (e: Exception) {
                return
            }
            // Even when the URL does not end in .gif, an animated image is decoded here as a still
            // first frame.
            options.set(GifOptions.DISABLE_ANIMATION, true)
            // The first id is the placeholder. The second id, if present, is the error image; otherwise the first id
            // is reused for h. Ids after the second are ignored.
            if (dimenResIds.isNotEmpty()) {
                options.placeholder(dimenResIds[0])
                if (dimenResIds.size > 1) {
                    options.error(dimenResIds[1])
                } else {
                    options.error(dimenResIds[0])
                }
            }
            // Nothing from these loads is written to or read from the disk cache, so each display
            // fetches the URL again unless the memory cache already holds it.
            options.diskCacheStrategy(DiskCacheStrategy.NONE)
            requestBuilder.apply(
                options
            ).into(view)
        }
        /**
         * 显示资源图片
         * @param view 要显示的ImageView
         * @param source 资源图片地址
         * @param placeholder 默认图片
         */
        fun displayResource(
            context: Context?,
            view: ImageView,
            source: Int,
            placeholder: Int
        ) {
            // context must be non-null, or the !! throws before any load starts. The placeholder
            // resource is shown only when the load is cleared, not while it is in progress.
            Glide
                .with(context!!)
                .load(source)
                .listener(object : ResourceCallback<Drawable> {
                    override fun onResourceReady(resource: Drawable?) {
                        // An AnimatedImageDrawable loops forever here, unlike in displayAnimated,
                        // where it plays once.
                        if (resource is AnimatedImageDrawable) {
                            resource.repeatCount = AnimatedImageDrawable.REPEAT_INFINITE
                        }
                    }

                    override fun onLoadCleared() {
                        view.setImageResource(placeholder)
                    }
                }).into(view)
        }



    fun displayAnimated(context: Context?, view: ImageView, source: Int, error: Int, placeholder: Int) {
        // The load is bound to the application context, not the passed context, which only reaches
        // AnimationParams; error also goes only to AnimationParams and is not set on the request.
        Glide.with(MyApplication.appContext)
            .load(source)
            .listener(object : AnimationParams(this, context, view, source, error, placeholder), ResourceCallback<Drawable> {
                override fun onResourceReady(resource: Drawable?) {
                    if (resource is AnimatedImageDrawable) {
                        val webPDrawable = resource
                        // Plays once: a repeat count of 0 adds no repeats.
                        webPDrawable.repeatCount = 0
                        // The listener itself and the drawable are handed to AnimationEndCallback,
                        // which is registered on this drawable for its animation events.
                        webPDrawable.registerAnimationCallback(AnimationEndCallback(this, webPDrawable))
                    }
                }

                override fun onLoadCleared() {
                    view.setImageResource(placeholder)
                }
            }).into(view)
    }

    /** A background image: the URL cropped into the view, the colour [placeholder] shown until it comes; [radius] rounds its corners. */
    fun loadImage(context: Context, view: ImageView, url: String?, radius: Int, placeholder: Int) {
        // Unlike displayImage, this uses radius directly in pixels, does not normalise the URL,
        // and sets no disk-cache strategy or error image.
        Glide.with(context).load(url).placeholder(placeholder)
            .apply(RequestOptions().transform(if (radius > 0) MultiTransformation(CenterCrop(), RoundedCorners(radius)) else CenterCrop())).into(view)
    }
}
