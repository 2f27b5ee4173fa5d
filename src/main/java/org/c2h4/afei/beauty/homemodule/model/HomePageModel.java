/*
 * Gson response for one page of the home feed: the feed items, whether another page exists and a
 * tag name.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.HomeFeed;

public class HomePageModel extends BaseResponse {

    @SerializedName("items")
    public List<HomeFeed> mHomePageItemModels;

    // 是否有下一页
    @SerializedName("has_next")
    public boolean mHasNext;

    @SerializedName("tag_name")
    public String tagName;
}
