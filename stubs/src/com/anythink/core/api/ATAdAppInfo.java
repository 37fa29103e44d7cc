// Stand-in for the AnyThink/TopOn SDK (not served here): the app details of a download ad.
package com.anythink.core.api;

public interface ATAdAppInfo {
    String getAppName();

    String getPublisher();

    String getAppVersion();

    String getAppPrivacyUrl();

    String getAppPermissonUrl();
}
