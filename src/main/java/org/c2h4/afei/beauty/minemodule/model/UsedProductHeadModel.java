/*
 * Parses a response of counts, a user as AuthorModel, three URL strings, tags and two RateSection
 * blocks; Gson fills each field by its annotation key.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import models.AuthorModel;

import java.util.List;

public class UsedProductHeadModel extends BaseResponse {

    @com.google.gson.annotations.SerializedName("total_rate_price")
    public int mTotalRatePrice;
    @com.google.gson.annotations.SerializedName("user")
    public AuthorModel mUser;
    /**
     * summary and love share the RateSection shape, so a change to that class affects both.
     */
    @com.google.gson.annotations.SerializedName("summary")
    public RateSection mSummary;
    @com.google.gson.annotations.SerializedName("rate_love_url")
    public String mRateLove;
    @com.google.gson.annotations.SerializedName("rate_summary_url")
    public String mRateSummary;
    @com.google.gson.annotations.SerializedName("rate_wall_url")
    public String mRateWall;
    @com.google.gson.annotations.SerializedName("tags")
    public List<String> mTags;
    @com.google.gson.annotations.SerializedName("love")
    public RateSection mLove;
    @com.google.gson.annotations.SerializedName("total_rate_cnt")
    public int mTotalRateCnt;

    /**
     * The enable key maps to enabled; a missing key reads as false, and a missing limit_num reads
     * as 0.
     */
    public static class RateSection {
        @com.google.gson.annotations.SerializedName("enable")
        public boolean enabled;
        @com.google.gson.annotations.SerializedName("scroll_list")
        public List<String> scrollList;
        @com.google.gson.annotations.SerializedName("content")
        public String content;
        @com.google.gson.annotations.SerializedName("limit_num")
        public int limitNum;
    }
}
