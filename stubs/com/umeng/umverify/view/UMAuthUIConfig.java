// Stand-in for Umeng one-key login's login-page look (umverify SDK, not served). The stand-in
// never shows a login page, so the builder takes the settings and keeps none.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

public class UMAuthUIConfig {
    UMAuthUIConfig() {
    }

    public static class Builder {
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavTextSizeDp(int size) { return this; }
        public Builder setNavReturnImgDrawable(Drawable drawable) { return this; }
        public Builder setSloganTextSizeDp(int size) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setNumberSizeDp(int size) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setPrivacyTextSizeDp(int size) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyOffsetY(int offset) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setSwitchAccTextSizeDp(int size) { return this; }
        public Builder setSwitchAccTextColor(int color) { return this; }
        public Builder setSwitchOffsetY(int offset) { return this; }

        /**
         * create hands back a config that carries none of the builder's settings, while the SDK's
         * config carries them through to style the login page it shows.
         */
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
