package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

/**
 * @Description :关注列表
 */
public class FollowListModel extends BaseResponse {

    /**
     * Paging comes as a single top-level boolean, and the entries carry no paging data.
     */
    @c_2("has_next")
    public boolean mHasNext;
    @c_2("list")
    public List<FollowItem> mFollowList;


    public static class FollowItem{
        @c_2("user")
        public AuthorModel user;
        @c_2("has_follow")
        public boolean hasFollow;
        @c_2("favor")
        public FollowFavor favor;
    }

    /**
     * Counters kept apart from AuthorModel, which sits beside them in FollowItem.
     */
    public static class FollowFavor{
        @c_2("concern_cnt")
        public int concernCount;
        @c_2("fan_cnt")
        public int fanCount;
        @c_2("like_cnt")
        public int likeCount;
    }
}
