package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

/**
 * @Description : 笔记详情
 */
public class PostDetailModel extends BaseResponse {

    /**
     * The post reuses PostingsModel.PostItem. The topic uses TopicInfo rather than
     * Topics.TopicItem.
     */
    @c_2("post")
    public PostingsModel.PostItem mPost;
    @c_2("topic")
    public TopicInfo mTopItem;

    /**
     * Like Topics.TopicItem but without post_cnt.
     */
    public static class TopicInfo{

        @c_2("uid")
        public int uid;
        @c_2("content")
        public String content;
        @c_2("create_dt")
        public String createDate;
        @c_2("hot_cnt")
        public int hotCount;
        @c_2("valid")
        public boolean valid;
        @c_2("has_follow")
        public boolean hasFollow;
    }
}
