/*
 * Holds a page of topic search results with the topics_cnt total and a has_next flag, each item
 * reusing SearchAllModel.Topic.
 */
package org.c2h4.afei.beauty.searchmodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SearchTopicModel extends BaseResponse {

    @SerializedName("topics_cnt")
    public int mTopicCnt;
    @SerializedName("has_next")
    public boolean mHasNext;
    @SerializedName("topics")
    public List<SearchAllModel.Topic> mTopicList;

}
