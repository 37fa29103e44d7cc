// Stand-in for APM Insight (not served here): a queued event, kept as JSON until it is sent.
package com.apm.insight;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    private final JSONObject json;

    public a_2(JSONObject json) {
        this.json = json;
    }

    /** The event's JSON; with copy, a copy that later changes to the event do not reach. */
    public JSONObject c(boolean copy) {
        if (!copy) {
            return json;
        }
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
