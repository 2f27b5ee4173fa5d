/*
 * Reply model for a list of posts, parsed from "posts". Each CommonPost carries its topic as a
 * Topics.TopicItem and the post's author as an AuthorModel. IndividualPostModel reuses CommonPost
 * for its own list.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

/**
 * @Description : 帖子集合
 */
public class CommonModel extends BaseResponse {

    @SerializedName("posts")
    public List<CommonPost> mPosts;

    /**
     * This class is static, so Gson can create entries without an enclosing CommonModel.
     */
    public static class CommonPost{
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
        /**
         * This holds the full topic item, unlike PostingsModel.PostItem, which has no topic field.
         */
        @SerializedName("topic")
        public Topics.TopicItem topic;
        @SerializedName("like_cnt")
        public int likeCount;
        @SerializedName("comm_cnt")
        public int commentCount;
        /**
         * The date stays a String; no date parsing is done in this model.
         */
        @SerializedName("create_dt")
        public String createDate;
        @SerializedName("author")
        public AuthorModel author;
        /**
         * Gson leaves primitive fields at their defaults when a key is missing, so each has_* flag
         * reads false if the reply omits it.
         */
        @SerializedName("has_complaint")
        public boolean hasComplaint;
        @SerializedName("has_follow")
        public boolean hasFollow;
        @SerializedName("has_like")
        public boolean hasLike;
        @SerializedName("has_favorite")
        public boolean hasFavorite;
    }
}
