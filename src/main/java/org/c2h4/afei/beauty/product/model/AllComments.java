/*
 * Describes a Gson reply that holds one comment and a page of its replies, with BaseResponse as
 * the parent. The comment is parsed into CommentInfo, and each reply into a SubCommentItem inside
 * SubCommentPage. Each field is filled from the JSON key named in its @SerializedName. A key
 * missing from the reply leaves a primitive at 0 or false and a reference null, so check mComment,
 * mSubComm and subComments for null before use.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

public class AllComments extends BaseResponse{
    @SerializedName("comment")
    public CommentInfo mComment;

    @SerializedName("sub_comms")
    public SubCommentPage mSubComm;

    public static class CommentInfo {
        @SerializedName("has_like")
        public boolean hasLike;
        @SerializedName("like_cnt")
        public int likeCnt;
        @SerializedName("sub_comm_cnt")
        public int subCommCnt;
        @SerializedName("user")
        public AuthorModel user;
        @SerializedName("uid")
        public int uid;
        @SerializedName("create_dt")
        public String createDt;
        @SerializedName("content")
        public String content;
        @SerializedName("own")
        public boolean ownComment;
    }

    /**
     * Like CommentInfo, but it adds the replied-to author and has no count of its own replies.
     */
    public static class SubCommentItem {
        @SerializedName("has_like")
        public boolean hasLike;
        @SerializedName("like_cnt")
        public int likeCnt;
        @SerializedName("uid")
        public int uid;
        @SerializedName("create_dt")
        public String createDt;
        @SerializedName("content")
        public String content;
        @SerializedName("own")
        public boolean ownComment;

        @SerializedName("user")
        public AuthorModel user;
        @SerializedName("reply")
        public AuthorModel reply;

        public boolean expanded;
    }

    public static class SubCommentPage{
        @SerializedName("has_next")
        public boolean hasNext;
        @SerializedName("datas")
        public List<SubCommentItem> subComments;
    }


}
