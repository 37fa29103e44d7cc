// Stand-in for the AnyThink/TopOn SDK (not served here): the views a self-rendered native ad binds to (none are named by the app).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
