package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

/**
 * Reply to createComment. The new comment has the same shape as the entries in PostCommentModel.
 */
public class CommentCreateModel extends BaseResponse {

    @c_2("comment")
    public PostCommentModel.PostComment mData;
}
