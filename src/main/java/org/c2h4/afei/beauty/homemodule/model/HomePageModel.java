package org.c2h4.afei.beauty.homemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.HomeFeed;

/**
 * mHasNext is a primitive boolean, so it reads false unless assigned.
 */
public class HomePageModel extends BaseResponse {

    @c_2("items")
    public List<HomeFeed> mHomePageItemModels;

    // 是否有下一页
    @c_2("has_next")
    public boolean mHasNext;

    @c_2("tag_name")
    public String tagName;
}
