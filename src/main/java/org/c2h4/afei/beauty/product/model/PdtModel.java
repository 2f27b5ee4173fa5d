/*
 * Maps the Gson reply for a product page: the product record, the doyen rates, the user's own
 * rate, the newest and hot rate pages, rating statistics and match data. Each nested class is a
 * plain holder filled from the JSON keys in @SerializedName. Under Gson's default naming, a field
 * without that annotation is read only from a key spelled like the field; otherwise it keeps 0,
 * false or null until code assigns it. DoyenRate, HotRatePage, PdtRate, PdtComment, SelfRate and
 * PdtInfo implement Serializable. Java serialization of them succeeds only if every non-transient
 * field type, AuthorModel included, is serializable too. RateSection, RateSectionItem, MatchInfo,
 * MatchDetail, MatchRange and PdtModel itself are not Serializable.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import models.AuthorModel;

public class PdtModel extends BaseResponse{
    @SerializedName("product")
    public PdtInfo mPdt;

    @SerializedName("doyen_rates")
    public List<DoyenRate> mDoyens;

    @SerializedName("self_rate")
    public SelfRate mSelfRate;

    /**
     * A list of boxed Integer values; a null element throws a NullPointerException when unboxed
     * into an int.
     */
    @SerializedName("except_list")
    public List<Integer> mExceptList;

    /**
     * Newest and hot rates share the HotRatePage type, so both pages carry has_next and
     * hot_rate_cnt, whichever list they hold.
     */
    @SerializedName("newest_rates")
    public HotRatePage mNewRate;

    @SerializedName("hot_rates")
    public HotRatePage mHotRate;

    @SerializedName("user")
    public AuthorModel user;

    /**
     * The overall score is a float, while PdtRate.mRate and SelfRate.mRate are whole ints.
     */
    @SerializedName("rate")
    public float mRate;

    @SerializedName("skin_rate")
    public float mSkinRate;

    @SerializedName("rate_cnt")
    public int mRateCnt;

    @SerializedName("buyback_rate")
    public float mBuyBackRate;

    @SerializedName("rate_prompt")
    public String mRatePrompt;

    @SerializedName("statistics_skin_description")
    public String mSkinDesc;

    /**
     * No size is enforced, so code that indexes into it must check the length the reply actually
     * sent.
     */
    @SerializedName("statistics_rate_list")
    public List<Integer> mRateList;

    @SerializedName("statistics_over_rate_description")
    public String mOverRateDesc;

    @SerializedName("rate_level_section_info")
    public RateSection mRateLevelSectionInfo;

    @SerializedName("skin_section_info")
    public RateSection mSkinSectionInfo;

    /**
     * The same key also appears inside MatchDetail; the two are parsed independently and can hold
     * different values.
     */
    @SerializedName("match_show_type")
    public int matchShowType;

    @SerializedName("match_info")
    public MatchInfo matchInfo;

    public static class DoyenRate implements Serializable {
        @SerializedName("user")
        public AuthorModel mUser;
        @SerializedName("content")
        public String mContent;
        @SerializedName("jump_uid")
        public int mJumpUid; //跳转id
        @SerializedName("jump_value")
        public String mJumpValue; //跳转参数
        @SerializedName("has_follow")
        public boolean mHasFollow; //是否已经关注
        /**
         * Not annotated, so parsing normally leaves it at 0 until code assigns it.
         */
        public int mIndex;
        @SerializedName("own")
        public boolean mOwn;
    }

    public static class HotRatePage implements Serializable{
        @SerializedName("has_next")
        public boolean mHasNext;
        @SerializedName("datas")
        public List<PdtRate> mDatas;
        @SerializedName("hot_rate_cnt")
        public int mRateCnt;
    }

    public static class PdtRate implements Serializable{
        @SerializedName("uid")
        public int mUid;
        @SerializedName("user")
        public AuthorModel mUser;
        @SerializedName("create_dt")
        public String mCreateDt;
        @SerializedName("rate")
        public int mRate;
        @SerializedName("buyback")
        public int mBuyBack;
        @SerializedName("content")
        public String mContent;
        @SerializedName("img_urls")
        public List<String> mImgList;
        @SerializedName("comment_cnt")
        public int mCommentCnt;
        @SerializedName("comments")
        public List<PdtComment> mComments;
        @SerializedName("has_next")
        public boolean mHasNext;

        @SerializedName("like_cnt")
        public int mLikeCnt;
        @SerializedName("has_like")
        public boolean mHasLike;
    }

    public static class PdtComment implements Serializable{
        @SerializedName("uid")
        public int mUid;
        @SerializedName("username")
        public String mUserName;
        @SerializedName("content")
        public String mContent;
        @SerializedName("like_cnt")
        public int mLikeCnt;
        /**
         * Not annotated; it keeps 0 after parsing unless code sets it.
         */
        public int mPid;
    }

    public static class SelfRate implements Serializable{
        @SerializedName("uid")
        public int mUid;
        @SerializedName("user")
        public AuthorModel mUser;
        @SerializedName("create_dt")
        public String mCreateDt;
        @SerializedName("rate")
        public int mRate;
        @SerializedName("buyback")
        public int mBuyBack;
        @SerializedName("content")
        public String mContent;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList and the field can be
         * passed where an ArrayList is required.
         */
        @SerializedName("img_urls")
        public ArrayList<String> mImgList;
    }

    public static class PdtInfo implements Serializable{
        /**
         * A long, while the other uid fields in this file are int; copying it into an int
         * truncates values above Integer.MAX_VALUE.
         */
        @SerializedName("uid")
        public long uid;
        @SerializedName("name")
        public String name;
        @SerializedName("name_en")
        public String nameEn;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("size")
        public String size;
        /**
         * A whole-number price; a fractional value in the reply cannot go into an int field and
         * makes Gson reject it.
         */
        @SerializedName("price")
        public int price;
        @SerializedName("intro")
        public String intro;
        @SerializedName("favor_cnt")
        public int favorCnt;
        @SerializedName("has_favorite")
        public boolean hasFavor;

        @SerializedName("brand_uid")
        public int brandUid;
        @SerializedName("brand_name")
        public String brandName;
        @SerializedName("brand_name_en")
        public String brandNameEn;
        @SerializedName("brand_prod_total")
        public int brandProdTotal;
        @SerializedName("brand_logo_url")
        public String brandLogoUrl;

        @SerializedName("has_show_brand")
        public boolean hasShowBrand;
        @SerializedName("jump_uid")
        public int jumpUid;

        @SerializedName("cpt_cnt")
        public int cptCnt;

        @SerializedName("review")
        public String review;
        @SerializedName("steps")
        public String steps;
        @SerializedName("shelf_life")
        public String selfLife;
        @SerializedName("storage_cond")
        public String storageCond;
        @SerializedName("country")
        public String country;
        @SerializedName("shop_name")
        public String shopName;
        @SerializedName("shop_logo_url")
        public String shopLogoUrl;
        @SerializedName("official_url")
        public String officialUrl;
        @SerializedName("official_alias")
        public String officialAlias;
        @SerializedName("suitable")
        public String suitable;
        @SerializedName("composition")
        public String composition;
        @SerializedName("prop")
        public List<String> props;
        /**
         * Read as a double from the reply; MatchInfo.matchScore is a separate, unannotated field
         * and is not filled from this key.
         */
        @SerializedName("match")
        public double match;

        @SerializedName("tao_uid")
        public String taoUid;
        @SerializedName("purchase_url")
        public String purchaseUrl;

        /**
         * Unannotated, so parsing leaves it at 0 until code assigns it.
         */
        public int positionForInnerAdapter;
    }

    /**
     * Wraps the list under "datas"; each item pairs a name with a count.
     */
    public static class RateSection{
        @SerializedName("datas")
        public List<RateSectionItem> items;
    }

    public static class RateSectionItem{
        @SerializedName("name")
        public String name;
        @SerializedName("cnt")
        public int cnt;
    }

    public static class MatchInfo{
        @SerializedName("info")
        public MatchDetail info;
        /**
         * Each range list and its matching *_value double are parsed separately; nothing here
         * checks that a value falls inside any range.
         */
        @SerializedName("oil_level_ranges")
        public List<MatchRange> oilLevelRanges;
        @SerializedName("acne_severity_ranges")
        public List<MatchRange> acneSeverityRanges;
        @SerializedName("sensitivity_ranges")
        public List<MatchRange> sensitivityRanges;
        @SerializedName("acne_severity_value")
        public double acneSeverityValue;
        @SerializedName("oil_level_value")
        public double oilLevelValue;
        @SerializedName("sensitivity_value")
        public double sensitivityValue;

        /**
         * These three fields are unannotated, so parsing leaves them at 0 or null; code fills them
         * in after the reply arrives.
         */
        public double matchScore;
        public AuthorModel matchUser;
        public String matchText;
    }

    public static class MatchDetail{
        @SerializedName("match_show_type")
        public int matchShowType;
        @SerializedName("match_img_url")
        public String matchImgUrl;
        @SerializedName("bg_img_url")
        public String bgImgUrl;
        @SerializedName("fg_img_url")
        public String fgImgUrl;
        @SerializedName("match_color")
        public String matchColor;
        @SerializedName("text_color")
        public String textColor;
        @SerializedName("describe")
        public String describe;
        @SerializedName("summary")
        public String summary;
    }

    public static class MatchRange{
        @SerializedName("type")
        public int type;
        /**
         * Boxed Float elements, and nothing here fixes how many bounds the list holds.
         */
        @SerializedName("range")
        public List<Float> range;
    }

}
