/*
 * Gson response shape for one article comment's detail page: the article's basic info, the comment
 * itself and a page of its remaining replies. The article part reuses
 * ArticleCommentModel.ArticleInfoModel, and the replies reuse the product module's
 * AllComments.SubCommentItem. A change to either of those types therefore changes how this
 * response parses too.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.product.model.AllComments;

import models.AuthorModel;

public class ArticleCommentDetailModel extends BaseResponse {

    /**
     * Unlike ArticleCommentItemModel, this comment shape carries no inline sub-reply list or reply
     * count; its replies arrive in the separate sub_comms page.
     */
    public static class CommentDetailModel {

        // 评论用户
        @SerializedName("user")
        public AuthorModel user;

        // 用户 ID
        @SerializedName("uid")
        public int userId;

        // 评论时间
        @SerializedName("create_dt")
        public String createDate;

        // 是否被点赞
        @SerializedName("has_like")
        public boolean hasLike;

        // 点赞数量
        @SerializedName("like_cnt")
        public int likeCount;

        // 评论内容
        @SerializedName("content")
        public String content;

        // 回复目标用户
        @SerializedName("reply_to")
        public AuthorModel replyTo;

        // 是否是自己的
        @SerializedName("own")
        public boolean isOwn;
    }

    public static class SubCommentsModel {

        // 剩余的回复列表
        @SerializedName("datas")
        public List<AllComments.SubCommentItem> comments;

        // 是否有下一页
        @SerializedName("has_next")
        public boolean hasNext;
    }


    // 基本信息
    @SerializedName("article")
    public ArticleCommentModel.ArticleInfoModel mArticle;

    // 评论信息
    @SerializedName("comment")
    public CommentDetailModel mComment;

    // 剩余的回复
    @SerializedName("sub_comms")
    public SubCommentsModel mSubComments;

}
