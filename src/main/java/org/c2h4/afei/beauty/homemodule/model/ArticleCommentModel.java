/*
 * Gson response shape for an article's comment page: the article's basic info, an article id, a
 * paged list of comments and a separate list of hot comments. Both lists share CommentListModel,
 * whose items are ArticleCommentItemModel rows. Each row can carry a short list of inline
 * sub-replies plus a sub-reply count and a has-next flag. Other responses reuse these nested
 * types, so renaming a key here changes how those responses parse too.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;
import models.BaseItem;

import com.google.gson.annotations.SerializedName;

public class ArticleCommentModel extends BaseResponse {

    public static class ArticleCommentItemModel extends BaseItem {

        @SerializedName("uid")
        public int userId;

        // 是否是自己的
        @SerializedName("own")
        public boolean isOwn;

        // 评论用户
        @SerializedName("user")
        public AuthorModel user;

        // 评论时间
        @SerializedName("create_dt")
        public String createDate;

        // 是否被点赞
        @SerializedName("has_like")
        public boolean hasLike;

        // 点赞数量
        @SerializedName("like_cnt")
        public int likeCount;

        // 是否有子回复
        @SerializedName("has_next")
        public boolean hasNext;

        // 子评论数量
        @SerializedName("sub_comm_cnt")
        public int subCommentCount;

        // 评论内容
        @SerializedName("content")
        public String content;

        // 子回复
        @SerializedName("sub_comm")
        public List<SubReplyModel> subComments;

        // 回复用户
        @SerializedName("reply_to")
        public AuthorModel replyTo;

        // Set by the list, not sent by the server: hides the row's divider.
        public boolean hideDivider;

    }

    /**
     * Inline reply shape: unlike the item model, the target user comes from the reply key, not
     * reply_to.
     */
    public static class SubReplyModel {

        // 评论用户
        @SerializedName("user")
        public AuthorModel user;

        // 评论的用户 ID
        @SerializedName("uid")
        public int userId;

        // 评论内容
        @SerializedName("content")
        public String content;

        // 回复目标用户
        @SerializedName("reply")
        public AuthorModel reply;

    }


    public static class ArticleInfoModel {

        // 标题
        @SerializedName("title")
        public String title;

        // 副标题
        @SerializedName("subtitle")
        public String subtitle;

        // 文章摘要
        @SerializedName("abstract")
        public String abstractText;

        @SerializedName("img_url")
        public String imageUrl;

        // 作者 ID
        @SerializedName("uid")
        public int userId;

        // 作者
        @SerializedName("author")
        public AuthorModel author;

        // 创建时间
        @SerializedName("create_dt")
        public String createDate;

        // 评论数量
        @SerializedName("comm_cnt")
        public int commentCount;

        // 点赞数量
        @SerializedName("like_cnt")
        public int likeCount;

        // 收藏数量
        @SerializedName("favorite_cnt")
        public int favoriteCount;

        // 浏览数量
        @SerializedName("view_cnt")
        public int viewCount;

        // 是否点赞
        @SerializedName("has_like")
        public boolean hasLike;

        // 是否收藏
        @SerializedName("has_favorite")
        public boolean hasFavorite;

        // 是否是自己
        @SerializedName("own")
        public boolean isOwn;

        // 跳转 ID
        @SerializedName("jump_uid")
        public int jumpUserId;

        // 跳转值
        @SerializedName("jump_value")
        public String jumpValue;
    }

    /**
     * Shared by the regular and hot comment lists here and by HotArticleCommentModel, so one parse
     * shape covers every comment page.
     */
    public static class CommentListModel {

        // 评论数量
        @SerializedName("count")
        public int count;

        // 评论列表
        @SerializedName("datas")
        public List<ArticleCommentItemModel> comments;

        // 是否有下一页
        @SerializedName("has_next")
        public boolean hasNext;
    }


    // 基本信息
    @SerializedName("article")
    public ArticleInfoModel mArticle;

    /**
     * Article id sent at the top level under arti_uid, separate from the userId inside the article
     * info.
     */
    @SerializedName("arti_uid")
    public int mArtiUid;

    // 评论列表
    @SerializedName("comments")
    public CommentListModel mComment;

    // 热门评论列表
    @SerializedName("hot_comments")
    public CommentListModel mHotComment;

}
