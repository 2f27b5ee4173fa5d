package org.c2h4.afei.beauty.homemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;
import models.BaseItem;

import b7.c_2;

public class ArticleCommentModel extends BaseResponse {

    /**
     * Unlike SubReplyModel and CommentDetailModel, this extends BaseItem. subComments and
     * subCommentCount are separate fields; nothing here keeps the list size equal to the count.
     */
    public static class ArticleCommentItemModel extends BaseItem {

        @c_2("uid")
        public int userId;

        // 是否是自己的
        @c_2("own")
        public boolean isOwn;

        // 评论用户
        @c_2("user")
        public AuthorModel user;

        // 评论时间
        @c_2("create_dt")
        public String createDate;

        // 是否被点赞
        @c_2("has_like")
        public boolean hasLike;

        // 点赞数量
        @c_2("like_cnt")
        public int likeCount;

        // 是否有子回复
        @c_2("has_next")
        public boolean hasNext;

        // 子评论数量
        @c_2("sub_comm_cnt")
        public int subCommentCount;

        // 评论内容
        @c_2("content")
        public String content;

        // 子回复
        @c_2("sub_comm")
        public List<SubReplyModel> subComments;

        // 回复用户
        @c_2("reply_to")
        public AuthorModel replyTo;

    }

    /**
     * The reply target is named reply here, but replyTo in ArticleCommentItemModel and
     * CommentDetailModel.
     */
    public static class SubReplyModel {

        // 评论用户
        @c_2("user")
        public AuthorModel user;

        // 评论的用户 ID
        @c_2("uid")
        public int userId;

        // 评论内容
        @c_2("content")
        public String content;

        // 回复目标用户
        @c_2("reply")
        public AuthorModel reply;

    }


    /**
     * Also used by ArticleCommentDetailModel, so a change here shows up in both responses.
     */
    public static class ArticleInfoModel {

        // 标题
        @c_2("title")
        public String title;

        // 副标题
        @c_2("subtitle")
        public String subtitle;

        // 文章摘要
        @c_2("abstract")
        public String abstractText;

        @c_2("img_url")
        public String imageUrl;

        // 作者 ID
        @c_2("uid")
        public int userId;

        // 作者
        @c_2("author")
        public AuthorModel author;

        // 创建时间
        @c_2("create_dt")
        public String createDate;

        // 评论数量
        @c_2("comm_cnt")
        public int commentCount;

        // 点赞数量
        @c_2("like_cnt")
        public int likeCount;

        // 收藏数量
        @c_2("favorite_cnt")
        public int favoriteCount;

        // 浏览数量
        @c_2("view_cnt")
        public int viewCount;

        // 是否点赞
        @c_2("has_like")
        public boolean hasLike;

        // 是否收藏
        @c_2("has_favorite")
        public boolean hasFavorite;

        // 是否是自己
        @c_2("own")
        public boolean isOwn;

        // 跳转 ID
        @c_2("jump_uid")
        public int jumpUserId;

        // 跳转值
        @c_2("jump_value")
        public String jumpValue;
    }

    /**
     * count is its own field and is not derived from comments.size(). Shared by mComment,
     * mHotComment and HotArticleCommentModel.
     */
    public static class CommentListModel {

        // 评论数量
        @c_2("count")
        public int count;

        // 评论列表
        @c_2("datas")
        public List<ArticleCommentItemModel> comments;

        // 是否有下一页
        @c_2("has_next")
        public boolean hasNext;
    }


    // 基本信息
    @c_2("article")
    public ArticleInfoModel mArticle;

    @c_2("arti_uid")
    public int mArtiUid;

    // 评论列表
    @c_2("comments")
    public CommentListModel mComment;

    // 热门评论列表
    @c_2("hot_comments")
    public CommentListModel mHotComment;

}
