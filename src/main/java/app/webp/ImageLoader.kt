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
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.lanlevel.playlet.R
import com.lanlevel.playlet.app.MyApplication
import d2.e_2
import d2.f_2

class ImageLoader {

    companion object {
        var instance: ImageLoader? = null
        /**
         * Created lazily on the first call. The dimension lookups inside the lock do not change
         * the returned instance.
         */
        fun getInstance(): ImageLoader? {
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
            return instance
        }
        /**
         * 构建一个Glide Request
         */
        @Suppress("DEPRECATION")
        fun buildRequest(context: Context, s: String?): RequestBuilder<Drawable> {
            val requestBuilder: RequestBuilder<Drawable>
            val contextObject: Any = context
            if (contextObject is Fragment) {
                val requestManagerRetriever = Glide.c(contextObject.context)
                // A null fragment context means it is not attached yet or already destroyed, so
                // the load fails here.
                if (contextObject.context == null) {
                    throw java.lang.NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed")
                }
                val requestManager: RequestManager
                // Off the main thread the request is bound to the application context, not to the
                // fragment's lifecycle.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    requestManager = requestManagerRetriever.d(contextObject.context!!.applicationContext)
                } else {
                    if (contextObject.activity != null) {
                        val requestTracker = requestManagerRetriever.x
                        contextObject.activity
                        requestTracker.a()
                    }
                    requestManager = requestManagerRetriever.h(
                        contextObject.context,
                        contextObject.childFragmentManager,
                        contextObject,
                        contextObject.isVisible
                    )
                }
                requestBuilder =
                    RequestBuilder(requestManager.n, requestManager, Drawable::class.java, requestManager.t)
            } else if (contextObject is android.app.Fragment) {
                val requestManagerRetriever = Glide.c(contextObject.activity)
                if (contextObject.activity == null) {
                    throw IllegalArgumentException("You cannot start a load on a fragment before it is attached")
                }
                val requestManager: RequestManager
                // Same split as the support Fragment branch: main thread binds to the fragment,
                // other threads to the application context.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    if (contextObject.activity != null) {
                        val requestTracker = requestManagerRetriever.x
                        contextObject.activity
                        requestTracker.a()
                    }
                    requestManager = requestManagerRetriever.b(
                        contextObject.activity,
                        contextObject.childFragmentManager,
                        contextObject,
                        contextObject.isVisible
                    )
                } else {
                    requestManager = requestManagerRetriever.d(contextObject.activity!!.applicationContext)
                }
                requestBuilder =
                    RequestBuilder(requestManager.n, requestManager, Drawable::class.java, requestManager.t)
            } else if (contextObject is Activity) {
                val requestManager: RequestManager = Glide.c(contextObject).c(contextObject)
                requestBuilder =
                    RequestBuilder(requestManager.n, requestManager, Drawable::class.java, requestManager.t)
            } else {
                val requestManager: RequestManager = Glide.c(context).d(context)
                requestBuilder =
                    RequestBuilder(requestManager.n, requestManager, Drawable::class.java, requestManager.t)
            }
            return requestBuilder.load(s)
        }


        @SuppressLint("CheckResult")
        fun displayImage(context: Context?, view: ImageView?, s: String?, radius: Int, vararg dimenResIds: Int) {

            // A null view, context or URL does nothing. So does a URL that is blank after
            // trimming.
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
            // GIF URLs are loaded as GifDrawable with their own options. Errors are swallowed, and
            // it returns before the radius and dimension options below are applied.
            if (check.endsWith(".gif")) {
                try {
                    if (null != view.context) {
                        val requestManager = Glide.e(view.context)
                        val gifRequest = RequestBuilder(
                            requestManager.n,
                            requestManager,
                            GifDrawable::class.java,
                            requestManager.t
                        )
                            .x(RequestManager.D)
                            .load(check)
                        val gifOptions = f_2()
                        gifOptions.g(o1.l_2.b).n(v1.l_2.a, v1.q_2(), true)
                        gifRequest.x(gifOptions).into(view)
                    }
                } catch (e: Exception) {
                }
                return
            }
            val options = f_2()
            var requestBuilder: RequestBuilder<Drawable> = try {
                var glideRequest = Glide.c(context)
                    .d(context)
                    .load(check)
                // Radius is in dp; unit 1 is COMPLEX_UNIT_DIP. For example, 8 at density 2.0 gives
                // 16 px. The toInt() truncates fractional pixels.
                if (radius > 0) {
                    options.t(
                        m1.g_2(
                            *arrayOf(
                                v1.i_2(),
                                v1.y_2(
                                    TypedValue.applyDimension(
                                        1, java.lang.Float.valueOf(radius.toFloat()), context.resources.displayMetrics
                                    ).toInt()
                                )
                            )
                        ), true
                    )
                } else {
                    // A radius of zero or less applies only the first transformation, with no
                    // corner value.
                    options.t(
                        m1.g_2(
                            *arrayOf(
                                v1.i_2())), true)
                }
                glideRequest
            } catch (e: Exception) {
                return
            }
            options.p(com.bumptech.glide.load.resource.gif.g_2.b, true)
            // The first id goes to l. The second id, if present, goes to h; otherwise the first id
            // is reused for h. Ids after the second are ignored.
            if (dimenResIds.isNotEmpty()) {
                options.l(dimenResIds[0])
                if (dimenResIds.size > 1) {
                    options.h(dimenResIds[1])
                } else {
                    options.h(dimenResIds[0])
                }
            }
            options.g(o1.l_2.b)
            requestBuilder.x(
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
            Glide
                .c(context)
                .d(context)
                .load(source)
                .w(object : e_2<Drawable> {
                    override fun a(resource: Drawable?) {
                        if (resource is WebpDrawable) {
                            resource.b(-1)
                        }
                    }

                    override fun b() {
                        view.setImageResource(placeholder)
                    }
                }).into(view)
        }

    }


    fun displayResourceOnce(context: Context?, view: ImageView, source: Int, error: Int, placeholder: Int) {
        // Always loads through the application context, whatever context is passed in.
        Glide.e(MyApplication.appContext)
            .load(source)
            .w(object : e_2<Drawable> {
                override fun a(resource: Drawable?) {
                    if (resource is WebpDrawable) {
                        val webPDrawable = resource
                        webPDrawable.b(1)
                        // The callback keeps a reference to this target and to the drawable it was
                        // registered on.
                        webPDrawable.registerAnimationCallback(AnimationEndCallback(this, webPDrawable))
                    }
                }

                override fun b() {
                    view.setImageResource(placeholder)
                }
            }).into(view)
    }
}
