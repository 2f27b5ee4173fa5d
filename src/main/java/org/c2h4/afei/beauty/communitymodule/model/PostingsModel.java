/*
 * Reply model for a topic's post list. A top-level content string and has_follow flag sit beside a
 * list of PostItem. PostDetailModel reuses PostItem for a single post.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

/**
 * @Description : 笔记列表
 */
public class PostingsModel extends BaseResponse {

    /**
     * This content belongs to the reply as a whole, separate from each PostItem's own content.
     */
    @SerializedName("content")
    public String mContent;
    @SerializedName("posts")
    public List<PostItem> mPostList;
    @SerializedName("has_follow")
    public boolean mHasFollow;

    /**
     * Unlike CommonModel.CommonPost, this type has an own flag and no topic field.
     */
    public static class PostItem{
        @SerializedName("valid")
        public boolean valid;
        @SerializedName("uid")
        public int uid;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("img_thumb_url")
        public String imgThumbUrl;
        @SerializedName("content")
        public String content;
        @SerializedName("like_cnt")
        public int likeCount;
        @SerializedName("comm_cnt")
        public int commentCount;
        @SerializedName("create_dt")
        public String createDate;
        @SerializedName("author")
        public AuthorModel author;
        @SerializedName("has_favorite")
        public boolean hasFavorite;
        @SerializedName("has_complaint")
        public boolean hasComplaint;
        @SerializedName("has_like")
        public boolean hasLike;
        /**
         * Gson defaults own to false when the key is missing.
         */
        @SerializedName("own")
        public boolean own;
    }
}
