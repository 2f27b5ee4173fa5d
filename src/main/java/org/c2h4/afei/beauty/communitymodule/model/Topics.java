/*
 * Reply model for a list of topics. Its nested TopicItem is reused as CommonModel.CommonPost's
 * topic field.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * @Description : Topic 列表
 */
public class Topics extends BaseResponse {

    @SerializedName("topics")
    public List<TopicItem> mList;

    public static class TopicItem{
        @SerializedName("valid")
        public boolean valid;
        @SerializedName("uid")
        public int uid;
        @SerializedName("content")
        public String content;
        @SerializedName("hot_cnt")
        public int hotCount;
        @SerializedName("create_dt")
        public String createDate;
        @SerializedName("post_cnt")
        public int postCount;
        @SerializedName("has_follow")
        public boolean hasFollow;
    }
}
