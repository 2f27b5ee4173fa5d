/*
 * Holds permission prompt texts for the first launch on each platform and for iOS notifications,
 * each in its own nested class with a title and content. The iOS notification section differs by
 * holding a list of content lines instead of one string. Only the Android section appears in the
 * toString output.
 */
package org.c2h4.afei.beauty.splash;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SplashPermissionModel extends BaseResponse {

    @SerializedName("ios_first_open_permissions")
    public IosFirstOpenPermission ios_first_open_permissions;

    @SerializedName("ios_notifications_permissions")
    public IosNotificationsPermission ios_notifications_permissions;

    @SerializedName("android_first_open_permissions")
    public AndroidFirstOpenPermission android_first_open_permissions;


    public static class IosFirstOpenPermission {
        @SerializedName("content")
        public String content;

        @SerializedName("title")
        public String title;

    }

    public static class IosNotificationsPermission {
        @SerializedName("title")
        public String title;

        @SerializedName("contents")
        public List<String> contents;
    }

    public static class AndroidFirstOpenPermission {
        @SerializedName("content")
        public String content;

        @SerializedName("title")
        public String title;

        @Override
        public String toString() {
            return "AndroidFirstOpenPermissionsBean{"
                    + "content='" + content + '\''
                    + ", title='" + title + '\''
                    + '}';
        }
    }


    /**
     * The iOS sections are left out, so a logged value shows only the Android title and content.
     */
    @Override
    public String toString() {
        return "SplashPermissionModel{"
                + "android_first_open_permissions=" + android_first_open_permissions
                + '}';
    }
}
