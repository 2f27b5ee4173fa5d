/*
 * Gson model of a login reply with a token, a login type and a UserInfo whose born year and gender
 * arrive as strings and are parsed to int only when asked for.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class UserLoginModel extends BaseResponse {

    @Override
    public String toString() {
        return "UserLoginModel{" +
                "token='" + token + '\'' +
                ", user=" + user +
                ", loginType=" + loginType +
                '}';
    }

    @SerializedName("token")
    public String token;
    @SerializedName("user")
    public UserInfo user;
    @SerializedName("login_type")
    public Integer loginType;

    public static class UserInfo {
        @SerializedName("born_year")
        public String bornYear;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar_url")
        public String avatarUrl;
        @SerializedName("gender_uid")
        public String genderUid;
        /**
         * Because this is an int, a reply without a uid key leaves it at 0.
         */
        @SerializedName("uid")
        public int uid;
        @SerializedName("profile")
        public String profile;
        @SerializedName("has_phone")
        public boolean hasPhone;

        @Override
        public String toString() {
            // Labels itself UserBean and prints the JSON key names rather than the Java field
            // names.
            return "UserBean{" +
                    "born_year='" + bornYear + '\'' +
                    ", username='" + username + '\'' +
                    ", avatar_url='" + avatarUrl + '\'' +
                    ", gender_uid='" + genderUid + '\'' +
                    ", uid=" + uid +
                    ", profile='" + profile + '\'' +
                    ", has_phone=" + hasPhone +
                    '}';
        }

        public int getBornYear() {
            // Null or empty gives 0 instead of failing, and "1995" gives 1995, while a non-numeric
            // string such as "n/a" throws NumberFormatException from Integer.parseInt.
            if (TextUtils.isEmpty(bornYear)) {
                return 0;
            } else {
                return Integer.parseInt(bornYear);
            }
        }

        public int getGenderUid() {
            // Follows the same rule as getBornYear: null or "" gives 0, "2" gives 2, and a
            // non-numeric value throws.
            if (TextUtils.isEmpty(genderUid)) {
                return 0;
            } else {
                return Integer.parseInt(genderUid);
            }
        }
    }
}
