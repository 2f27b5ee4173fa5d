package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import models.AuthorModel;

import java.util.List;

public class UsedProductHeadModel extends BaseResponse {

    @b7.c_2("total_rate_price")
    public int mTotalRatePrice;
    @b7.c_2("user")
    public AuthorModel mUser;
    @b7.c_2("summary")
    public RateSection mSummary;
    @b7.c_2("rate_love_url")
    public String mRateLove;
    @b7.c_2("rate_summary_url")
    public String mRateSummary;
    @b7.c_2("rate_wall_url")
    public String mRateWall;
    @b7.c_2("tags")
    public List<String> mTags;
    @b7.c_2("love")
    public RateSection mLove;
    @b7.c_2("total_rate_cnt")
    public int mTotalRateCnt;

    /**
     * One section type serves both summary and love, so a change here affects both.
     */
    public static class RateSection {
        @b7.c_2("enable")
        public boolean enabled;
        @b7.c_2("scroll_list")
        public List<String> scrollList;
        @b7.c_2("content")
        public String content;
        /**
         * limitNum is sent separately for each section.
         */
        @b7.c_2("limit_num")
        public int limitNum;
    }
}
