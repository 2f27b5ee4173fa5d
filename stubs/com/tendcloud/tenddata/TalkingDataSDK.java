// Stand-in for the TalkingData analytics SDK (not served by any registry): page and event
// calls are accepted and dropped; nothing is sent anywhere.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public final class TalkingDataSDK {
    private TalkingDataSDK() {
    }

    public static void init(Context context) {
    }

    public static void onPageBegin(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
    }
}
