/*
 * Reply model for the post detail call. The post reuses PostingsModel.PostItem, and a separate
 * TopicInfo holds the topic's fields, including hot_cnt and has_follow.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

/**
 * @Description : 笔记详情
 */
public class PostDetailModel extends BaseResponse {

    @SerializedName("post")
    public PostingsModel.PostItem mPost;
    /**
     * Gson leaves mTopItem null when the reply has no "topic" key, so check it before use.
     */
    @SerializedName("topic")
    public TopicInfo mTopItem;

    public static class TopicInfo{

        @SerializedName("uid")
        public int uid;
        @SerializedName("content")
        public String content;
        @SerializedName("create_dt")
        public String createDate;
        @SerializedName("hot_cnt")
        public int hotCount;
        @SerializedName("valid")
        public boolean valid;
        @SerializedName("has_follow")
        public boolean hasFollow;
    }
}
