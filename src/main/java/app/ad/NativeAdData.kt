/*
 * Describes a native ad as a contract: it exposes text, image and media content and app details,
 * binds into a caller's container with a click view, reports interactions to a listener, and is
 * checked for validity, rendered and destroyed.
 */
package app.ad

import ad.overlay.AdPlayListener
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

interface NativeAdData {
    fun getTitle(): String?
    fun getDescription(): String?
    fun getImageUrl(): String?
    fun getIconUrl(): String?
    fun getAdMediaView(context: Context): View?
    fun bindView(container: ViewGroup, activity: Activity, clickView: View)
    fun setInteractionListener(callback: AdPlayListener)
    fun getVersionName(): String?
    fun getAppName(): String?
    fun getAuthorName(): String?
    fun getPermissionsUrl(): String?
    fun getPrivacyAgreement(): String?
    fun isValid(): Boolean
    fun destroy()
    fun render()
    fun getImageMode(): Int?
    fun isExpressAd(): Boolean
    fun isLightTheme(): Boolean
}
