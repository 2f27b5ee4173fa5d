// Stand-in for Umeng push's PushAgent (the push AAR needs Umeng's common SDK, which no registry
// serves, and push is a service that is not rebuilt here). No push channel exists: registering
// always fails, and aliases are never bound.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public interface AliasCallback {
        void onMessage(boolean success, String message);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not available");
    }

    public void setAlias(String alias, String type, AliasCallback callback) {
        callback.onMessage(false, "push service not available");
    }

    public void deleteAlias(String alias, String type, AliasCallback callback) {
        callback.onMessage(false, "push service not available");
    }
}
