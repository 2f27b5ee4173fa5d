package org.c2h4.afei.beauty.homemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.ArticleModel;

/**
 * mCommentList is typed as Object, so nothing here fixes its element types.
 */
public class CommentModel extends BaseResponse {

    // 基本信息
    @c_2("article")
    public ArticleModel mArticle;

    @c_2("arti_uid")
    public int mArticleUid;

    // 评论列表
    @c_2("comments")

    public List<Object> mCommentList;

}
