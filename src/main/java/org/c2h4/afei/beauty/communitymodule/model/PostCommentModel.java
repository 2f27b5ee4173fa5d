package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

/**
 * @Description : 笔记评论列表
 */
public class PostCommentModel extends BaseResponse {

    @c_2("post_uid")
    public int mPostUid;
    @c_2("comments")
    public List<PostComment> mCommentList;

    /**
     * Also the shape of CommentCreateModel.mData, so a field added here appears in both replies.
     */
    public static class PostComment{
        @c_2("valid")
        public boolean valid;
        @c_2("uid")
        public int uid;
        @c_2("content")
        public String content;
        @c_2("own")
        public boolean own;
        @c_2("create_dt")
        public String createDate;
        @c_2("author")
        public AuthorModel author;
        /**
         * Same AuthorModel type as author.
         */
        @c_2("reply_to")
        public AuthorModel replyTo;
    }
}
