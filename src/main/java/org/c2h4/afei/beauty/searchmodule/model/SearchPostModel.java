package org.c2h4.afei.beauty.searchmodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * This has the same keys as SearchMorePostModel, but the list field here is named mPostList.
 */
public class SearchPostModel extends BaseResponse {

    @c_2("posts_cnt")
    public int mPostCnt;
    @c_2("has_next")
    public boolean mHasNext;
    @c_2("posts")
    public List<SearchAllModel.Post> mPostList;

}
