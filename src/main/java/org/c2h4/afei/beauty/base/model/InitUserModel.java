/*
 * Gson-mapped response that wraps a single user object; fields missing from the JSON stay null, 0
 * or false.
 */
package org.c2h4.afei.beauty.base.model;

import com.lzy.okgo.model.BaseResponse;

public class InitUserModel extends BaseResponse {

    public static class UserInfo {
        @com.google.gson.annotations.SerializedName("profile")
        public String profile;

        /**
         * The user id is read as a long, so values above the int range are kept intact.
         */
        @com.google.gson.annotations.SerializedName("uid")
        public long uid;

        @com.google.gson.annotations.SerializedName("username")
        public String username;

        @com.google.gson.annotations.SerializedName("gender_uid")
        public int genderUid;

        @com.google.gson.annotations.SerializedName("avatar_url")
        public String avatarUrl;

        @com.google.gson.annotations.SerializedName("born_year")
        public int bornYear;

        /**
         * False both when the server sends false and when the key is absent.
         */
        @com.google.gson.annotations.SerializedName("has_phone")
        public boolean hasPhone;
    }

    @com.google.gson.annotations.SerializedName("user")
    public UserInfo user;

}
