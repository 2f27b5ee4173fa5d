package org.c2h4.afei.beauty.homemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class AdoptDetailModel extends BaseResponse {

    public static class AdoptAvatarModel {

        @c_2("img_url")
        public String imageUrl;

        @c_2("uid")
        public int userId;

        /**
         * A primitive boolean: false when never assigned, never null.
         */
        @c_2("is_checked")
        public boolean checked;
    }

    @c_2("nickname")
    public String mNickName;

    /**
     * A reference field, so it is null until assigned.
     */
    @c_2("avatar_list")
    public List<AdoptAvatarModel> mList;


}
