package org.c2h4.afei.beauty.searchmodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * mTopicCnt is read apart from mList, so it need not equal the list's size.
 */
public class SearchMoreTopicsModel extends BaseResponse {

    @c_2("topics_cnt")
    public int mTopicCnt;
    @c_2("has_next")
    public boolean mHasNext;
    @c_2("topics")
    public List<SearchAllModel.Topic> mList;

}
