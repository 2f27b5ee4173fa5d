package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

/**
 * @Description : 笔记列表
 */
public class PostingsModel extends BaseResponse {

    @c_2("content")
    public String mContent;
    @c_2("posts")
    public List<PostItem> mPostList;
    @c_2("has_follow")
    public boolean mHasFollow;

    /**
     * Also the post type of PostDetailModel.mPost. Unlike CommonModel.CommonPost, it has own but
     * no topic or has_follow.
     */
    public static class PostItem{
        @c_2("valid")
        public boolean valid;
        @c_2("uid")
        public int uid;
        @c_2("img_url")
        public String imgUrl;
        @c_2("img_thumb_url")
        public String imgThumbUrl;
        @c_2("content")
        public String content;
        @c_2("like_cnt")
        public int likeCount;
        @c_2("comm_cnt")
        public int commentCount;
        @c_2("create_dt")
        public String createDate;
        @c_2("author")
        public AuthorModel author;
        @c_2("has_favorite")
        public boolean hasFavorite;
        @c_2("has_complaint")
        public boolean hasComplaint;
        @c_2("has_like")
        public boolean hasLike;
        @c_2("own")
        public boolean own;
    }
}
