/*
 * Holds a page of post search results with the posts_cnt total and a has_next flag, each item
 * reusing SearchAllModel.Post.
 */
package org.c2h4.afei.beauty.searchmodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SearchPostModel extends BaseResponse {

    @SerializedName("posts_cnt")
    public int mPostCnt;
    @SerializedName("has_next")
    public boolean mHasNext;
    @SerializedName("posts")
    public List<SearchAllModel.Post> mPostList;

}
