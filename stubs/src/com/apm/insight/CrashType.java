// Stand-in for APM Insight (not served here): the kind of crash a report is about.
package com.apm.insight;

public enum CrashType {
    LAUNCH
}
