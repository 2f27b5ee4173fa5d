/*
 * Holds a page of topic results: the topics, their topics_cnt total and has_next, the same keys
 * SearchTopicModel reads into differently named fields.
 */
package org.c2h4.afei.beauty.searchmodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SearchMoreTopicsModel extends BaseResponse {

    @SerializedName("topics_cnt")
    public int mTopicCnt;
    @SerializedName("has_next")
    public boolean mHasNext;
    @SerializedName("topics")
    public List<SearchAllModel.Topic> mList;

}
