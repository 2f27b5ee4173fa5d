/*
 * Reply model for one page of a follow list. Each FollowItem pairs an AuthorModel with a follow
 * flag and a FollowFavor block of counts.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

/**
 * @Description :关注列表
 */
public class FollowListModel extends BaseResponse {

    /**
     * mHasNext is false when the key is missing, so a caller paging on it stops rather than
     * looping.
     */
    @SerializedName("has_next")
    public boolean mHasNext;
    @SerializedName("list")
    public List<FollowItem> mFollowList;


    public static class FollowItem{
        @SerializedName("user")
        public AuthorModel user;
        @SerializedName("has_follow")
        public boolean hasFollow;
        @SerializedName("favor")
        public FollowFavor favor;
    }

    /**
     * FollowFavor is nested in FollowListModel, not in FollowItem, and is reached through
     * FollowItem.favor.
     */
    public static class FollowFavor{
        @SerializedName("concern_cnt")
        public int concernCount;
        @SerializedName("fan_cnt")
        public int fanCount;
        @SerializedName("like_cnt")
        public int likeCount;
    }
}
