package org.c2h4.afei.beauty.homemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.product.model.AllComments;

import models.AuthorModel;

public class ArticleCommentDetailModel extends BaseResponse {

    /**
     * Repeats most fields of ArticleCommentModel.ArticleCommentItemModel but is a separate class
     * that does not extend BaseItem. A field added to one is not in the other.
     */
    public static class CommentDetailModel {

        // 评论用户
        @c_2("user")
        public AuthorModel user;

        // 用户 ID
        @c_2("uid")
        public int userId;

        // 评论时间
        @c_2("create_dt")
        public String createDate;

        // 是否被点赞
        @c_2("has_like")
        public boolean hasLike;

        // 点赞数量
        @c_2("like_cnt")
        public int likeCount;

        // 评论内容
        @c_2("content")
        public String content;

        // 回复目标用户
        @c_2("reply_to")
        public AuthorModel replyTo;

        // 是否是自己的
        @c_2("own")
        public boolean isOwn;
    }

    /**
     * Entries use AllComments.SubCommentItem, not ArticleCommentModel.SubReplyModel.
     */
    public static class SubCommentsModel {

        // 剩余的回复列表
        @c_2("datas")
        public List<AllComments.SubCommentItem> comments;

        // 是否有下一页
        @c_2("has_next")
        public boolean hasNext;
    }


    // 基本信息
    @c_2("article")
    public ArticleCommentModel.ArticleInfoModel mArticle;

    // 评论信息
    @c_2("comment")
    public CommentDetailModel mComment;

    // 剩余的回复
    @c_2("sub_comms")
    public SubCommentsModel mSubComments;

}
