// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): extra data that comes with a service answer; the stand-in has none.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
