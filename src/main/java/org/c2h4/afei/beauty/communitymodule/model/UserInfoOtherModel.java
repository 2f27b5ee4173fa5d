package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import models.AuthorModel;

/**
 * @Description : 他人用户信息
 */
public class UserInfoOtherModel extends BaseResponse {

    @c_2("user")
    public AuthorModel mUser;
    @c_2("favor")
    public UserFavor mFavor;

    /**
     * Holds only post and like counts. FollowListModel.FollowFavor holds a different set of counts
     * under the same favor key.
     */
    public static class UserFavor{
        @c_2("post_cnt")
        public int postCount;
        @c_2("like_cnt")
        public int likeCount;
    }
}
