package org.c2h4.afei.beauty.searchmodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * This has the same keys as SearchMoreTopicsModel, but the list field here is named mTopicList.
 */
public class SearchTopicModel extends BaseResponse {

    @c_2("topics_cnt")
    public int mTopicCnt;
    @c_2("has_next")
    public boolean mHasNext;
    @c_2("topics")
    public List<SearchAllModel.Topic> mTopicList;

}
