/*
 * Holds a page of post results: the posts, their posts_cnt total and has_next, the same keys
 * SearchPostModel reads into differently named fields.
 */
package org.c2h4.afei.beauty.searchmodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SearchMorePostModel extends BaseResponse {

    @SerializedName("posts_cnt")
    public int mPostCnt;
    @SerializedName("has_next")
    public boolean mHasNext;
    @SerializedName("posts")
    public List<SearchAllModel.Post> mList;

}
