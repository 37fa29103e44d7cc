// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): a drama, built from the id the host asked for.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;

    public DJXDrama(long id) {
        this.id = id;
    }
}
