package org.c2h4.afei.beauty.homemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

/**
 * Uses the same list type as ArticleCommentModel.mHotComment.
 */
public class HotArticleCommentModel extends BaseResponse {

    // 热门评论列表
    @c_2("comments")
    public ArticleCommentModel.CommentListModel mComment;

    // 热门评论文章 ID
    @c_2("arti_uid")
    public int mArtiUid;

}
