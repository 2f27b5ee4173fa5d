/*
 * Gson response for creating an article comment; the created comment reuses ArticleCommentModel's
 * comment item shape.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class ArticleCommentCreateModel extends BaseResponse {

    // 评论信息
    @SerializedName("comment")
    public ArticleCommentModel.ArticleCommentItemModel mComment;

}
