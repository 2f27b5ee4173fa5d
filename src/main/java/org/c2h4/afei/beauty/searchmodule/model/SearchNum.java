/*
 * Holds per-kind result counts for a search; the single topics_and_post_cnt key, counting topics
 * and posts together, is read into mTopicCnt.
 */
package org.c2h4.afei.beauty.searchmodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class SearchNum extends BaseResponse {

    @SerializedName("topics_and_post_cnt")
    public int mTopicCnt;
    @SerializedName("composition_cnt")
    public int mCompositionCnt;
    @SerializedName("product_cnt")
    public int mProductCnt;
    @SerializedName("article_cnt")
    public int mArticleCnt;


}
