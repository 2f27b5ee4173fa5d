/*
 * Gson response for an article's comments, with the comment list typed as raw Objects, so Gson
 * builds each element in its default generic map, list or primitive form.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.ArticleModel;

public class CommentModel extends BaseResponse {

    // 基本信息
    @SerializedName("article")
    public ArticleModel mArticle;

    @SerializedName("arti_uid")
    public int mArticleUid;

    // 评论列表
    @SerializedName("comments")

    public List<Object> mCommentList;

}
