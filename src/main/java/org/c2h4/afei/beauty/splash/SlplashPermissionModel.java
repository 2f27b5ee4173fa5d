package org.c2h4.afei.beauty.splash;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * toString prints only the Android section; the two iOS sections are parsed but never shown.
 */
public class SlplashPermissionModel extends BaseResponse {

    @c_2("ios_first_open_permissions")
    public IosFirstOpenPermission ios_first_open_permissions;

    @c_2("ios_notifications_permissions")
    public IosNotificationsPermission ios_notifications_permissions;

    @c_2("android_first_open_permissions")
    public AndroidFirstOpenPermission android_first_open_permissions;


    public static class IosFirstOpenPermission {
        @c_2("content")
        public String content;

        @c_2("title")
        public String title;

    }

    public static class IosNotificationsPermission {
        @c_2("title")
        public String title;

        /**
         * The iOS notifications section holds a list of contents, while the other two sections
         * each hold one content string.
         */
        @c_2("contents")
        public List<String> contents;
    }

    public static class AndroidFirstOpenPermission {
        @c_2("content")
        public String content;

        @c_2("title")
        public String title;

        @Override
        public String toString() {
            // A null field prints as the word null inside quotes.
            return "AndroidFirstOpenPermissionsBean{"
                    + "content='" + content + '\''
                    + ", title='" + title + '\''
                    + '}';
        }
    }


    @Override
    public String toString() {
        return "SlplashPermissionModel{"
                + "android_first_open_permissions=" + android_first_open_permissions
                + '}';
    }
}
