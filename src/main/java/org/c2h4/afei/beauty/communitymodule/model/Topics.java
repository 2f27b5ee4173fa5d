package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * @Description : Topic 列表
 */
public class Topics extends BaseResponse {

    @c_2("topics")
    public List<TopicItem> mList;

    /**
     * Also nested in CommonModel.CommonPost.topic, so a change here reaches the post lists too.
     */
    public static class TopicItem{
        @c_2("valid")
        public boolean valid;
        @c_2("uid")
        public int uid;
        @c_2("content")
        public String content;
        @c_2("hot_cnt")
        public int hotCount;
        @c_2("create_dt")
        public String createDate;
        @c_2("post_cnt")
        public int postCount;
        @c_2("has_follow")
        public boolean hasFollow;
    }
}
