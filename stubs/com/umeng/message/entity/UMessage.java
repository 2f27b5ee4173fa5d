// Stand-in for Umeng push's message (see PushAgent): the pushed JSON's "extra" object as a map.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();

    public UMessage(JSONObject json) throws JSONException {
        JSONObject e = json.optJSONObject("extra");
        if (e == null) return;
        for (Iterator<String> keys = e.keys(); keys.hasNext(); ) {
            String k = keys.next();
            extra.put(k, e.getString(k));
        }
    }
}
