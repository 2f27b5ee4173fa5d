/*
 * Reply model for a page of comments: the post id plus a list of PostComment. Each comment carries
 * its author and, for replies, the AuthorModel being replied to. CommentCreateModel reuses
 * PostComment for a newly created comment.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

/**
 * @Description : 笔记评论列表
 */
public class PostCommentModel extends BaseResponse {

    @SerializedName("post_uid")
    public int mPostUid;
    @SerializedName("comments")
    public List<PostComment> mCommentList;

    public static class PostComment{
        @SerializedName("valid")
        public boolean valid;
        @SerializedName("uid")
        public int uid;
        @SerializedName("content")
        public String content;
        /**
         * own is read from the reply as sent and defaults to false when absent.
         */
        @SerializedName("own")
        public boolean own;
        @SerializedName("create_dt")
        public String createDate;
        @SerializedName("author")
        public AuthorModel author;
        /**
         * Gson leaves replyTo null when the key is absent, so check for null before reading it.
         */
        @SerializedName("reply_to")
        public AuthorModel replyTo;
    }
}
