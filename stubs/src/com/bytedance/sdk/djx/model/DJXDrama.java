// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): a drama, built from the id the host asked for, with its title, episode total and description where the SDK knows it.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public int total;
    public String desc;

    public DJXDrama(long id) {
        this.id = id;
    }
}
