package image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that hands a loaded resource to [showNotification].
 */
abstract class ResourceTarget<T : Any> : CustomTarget<T>() {

    abstract fun showNotification(resource: T)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        showNotification(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
