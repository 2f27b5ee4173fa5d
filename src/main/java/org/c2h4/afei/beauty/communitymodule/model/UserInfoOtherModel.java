/*
 * Reply model for another user's profile: the AuthorModel plus a UserFavor block with post and
 * like counts. Both counts default to 0 when missing.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import models.AuthorModel;

/**
 * @Description : 他人用户信息
 */
public class UserInfoOtherModel extends BaseResponse {

    @SerializedName("user")
    public AuthorModel mUser;
    @SerializedName("favor")
    public UserFavor mFavor;

    public static class UserFavor{
        @SerializedName("post_cnt")
        public int postCount;
        @SerializedName("like_cnt")
        public int likeCount;
    }
}
