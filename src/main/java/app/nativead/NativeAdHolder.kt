package app.nativead

import com.anythink.nativead.api.ATNative

/** The AnyThink native loader of one native-ad request. */
class NativeAdHolder {
    lateinit var atNative: ATNative
}
