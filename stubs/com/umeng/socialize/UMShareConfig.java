// Stand-in for Umeng share's settings (share SDK not served): holds the two settings the app
// makes; the stand-in signs no one in, so they change nothing.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;
    private int sinaAuthType;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    public UMShareConfig setSinaAuthType(int type) {
        sinaAuthType = type;
        return this;
    }
}
