package org.c2h4.afei.beauty.searchmodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

public class SearchNum extends BaseResponse {

    /**
     * Despite its name, this count covers topics and posts together.
     */
    @c_2("topics_and_post_cnt")
    public int mTopicCnt;
    @c_2("composition_cnt")
    public int mCompositionCnt;
    @c_2("product_cnt")
    public int mProductCnt;
    @c_2("article_cnt")
    public int mArticleCnt;


}
