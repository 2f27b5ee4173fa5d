/*
 * Gson response shape for an adopt detail: a nickname plus a list of avatar entries, each with an
 * image URL, a user id and a checked flag.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class AdoptDetailModel extends BaseResponse {

    public static class AdoptAvatarModel {

        @SerializedName("img_url")
        public String imageUrl;

        @SerializedName("uid")
        public int userId;

        @SerializedName("is_checked")
        public boolean checked;
    }

    @SerializedName("nickname")
    public String mNickName;

    @SerializedName("avatar_list")
    public List<AdoptAvatarModel> mList;


}
