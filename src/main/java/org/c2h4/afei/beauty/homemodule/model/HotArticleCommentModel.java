/*
 * Gson response for an article's hot comments, reusing ArticleCommentModel's CommentListModel so
 * hot and regular comment lists parse the same way.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class HotArticleCommentModel extends BaseResponse {

    // 热门评论列表
    @SerializedName("comments")
    public ArticleCommentModel.CommentListModel mComment;

    // 热门评论文章 ID
    @SerializedName("arti_uid")
    public int mArtiUid;

}
