/*
 * Reply model for creating a comment: the BaseResponse envelope plus the new comment. The comment
 * has the same PostComment type as comment-list entries.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class CommentCreateModel extends BaseResponse {

    @SerializedName("comment")
    public PostCommentModel.PostComment mData;
}
