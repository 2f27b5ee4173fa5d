package org.c2h4.afei.beauty.base.model;

import com.lzy.okgo.model.BaseResponse;

/**
 * uid is a long here, unlike the int uid fields in NoticeModel and TargetLinkModel. Keep it a long
 * wherever it is passed on.
 */
public class InitUserModel extends BaseResponse {

    public static class UserInfo {
        @b7.c_2("profile")
        public String profile;

        @b7.c_2("uid")
        public long uid;

        @b7.c_2("username")
        public String username;

        @b7.c_2("gender_uid")
        public int genderUid;

        @b7.c_2("avatar_url")
        public String avatarUrl;

        @b7.c_2("born_year")
        public int bornYear;

        @b7.c_2("has_phone")
        public boolean hasPhone;
    }

    @b7.c_2("user")
    public UserInfo user;

}
