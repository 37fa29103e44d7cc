// Stand-in for APM Insight (not served here): what the app tells the crash reporter about itself for each report.
package com.apm.insight;

import java.util.List;
import java.util.Map;

public interface ICommonParams {

    Map<String, Object> getCommonParams();

    String getDeviceId();

    long getUserId();

    String getSessionId();

    List<String> getPatchInfo();

    Map<String, Integer> getPluginInfo();
}
