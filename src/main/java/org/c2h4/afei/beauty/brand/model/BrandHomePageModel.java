/*
 * Gson maps the brand home page response into nested public holders: the brand profile, two top-N
 * product lists, shop links, user-rate images, product type filters, a product list shared with
 * the search module, and the brand's rankings. Fields without @SerializedName are not tied to any
 * named key and act as slots that code can fill after parsing. None of these classes has behavior.
 */
package org.c2h4.afei.beauty.brand.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;

public class BrandHomePageModel extends BaseResponse {

    @SerializedName("brand")
    public BrandInfo brand;

    /**
     * hotTop and rateTop share the TopN shape and differ only in which JSON key fills them.
     */
    @SerializedName("hot_top_n")
    public TopN hotTop;

    @SerializedName("rate_top_n")
    public TopN rateTop;

    @SerializedName("shop")
    public List<ShopLink> taobaoShop;

    @SerializedName("user_rate")
    public UserRate userRate;

    @SerializedName("prod_type")
    public List<ProdType> prodType;

    /**
     * Typed with the search module's ProductList, so this product page parses the same way as
     * search results.
     */
    @SerializedName("product")
    public SearchAllModel.ProductList product;

    @SerializedName("ranks")
    public List<Ranking> ranks;

    public static class BrandInfo {
        //品牌id
        @SerializedName("uid")
        public int uid;
        //中文名称
        @SerializedName("name")
        public String name;
        //英文名称
        @SerializedName("name_en")
        public String nameEn;
        //原产地
        @SerializedName("country")
        public String country;
        /**
         * Held as text rather than a number.
         */
        @SerializedName("year")
        public String year;
        //关注数
        @SerializedName("follow_cnt")
        public int followCnt;
        //是否关注
        @SerializedName("is_follow")
        public boolean follow;
        //简介
        @SerializedName("describe")
        public String describe;
        //logo url
        @SerializedName("logo_url")
        public String logoUrl;
        //背景url
        @SerializedName("background_url")
        public String backgroundUrl;
        //品牌热度榜排名
        @SerializedName("hot_rank")
        public int hotRank;
        //用户评价排行榜排名
        @SerializedName("buyback_rate_rank")
        public int buybackRateRank;
        //品牌产品总数
        @SerializedName("prod_total")
        public int prodTotal;
        //品牌介绍
        @SerializedName("introduction")
        public String introduction;

        public String extra;
    }

    public static class TopN {
        //标题
        @SerializedName("title")
        public String title;
        //总数
        @SerializedName("total")
        public int total;
        //产品数据
        @SerializedName("products")
        public List<HotProduct> products;
    }

    public static class HotProduct {
        @SerializedName("uid")
        public int uid;
        @SerializedName("name")
        public String name;
        @SerializedName("name_en")
        public String nameEn;
        @SerializedName("decorate_icon")
        public String decorateIcon;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("rate_avg")
        public float rateAvg;
        @SerializedName("hot_score")
        public int hotScore;
        /**
         * A double, unlike the float rateAvg, so it keeps more of the JSON value's precision.
         */
        @SerializedName("percentage")
        public double percentage;

        /**
         * Unannotated, so it stays 0 unless the JSON has a key named extraCount or code sets it.
         */
        public int extraCount;
    }

    /**
     * Also extends BaseResponse, so it can stand alone as a response with its own status fields.
     */
    public static class UserRate extends BaseResponse {
        @SerializedName("total")
        public int total;
        @SerializedName("img_urls")
        public List<String> imgUrls;
    }

    public static class ShopLink {
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("jump_uid")
        public int jumpUid;
        @SerializedName("jump_value")
        public String jumpValue;
        @SerializedName("name")
        public String name;
    }

    public static class ProdType {
        @SerializedName("uid")
        public int uid;
        @SerializedName("name")
        public String name;
        /**
         * Not mapped from a named key; it stays false unless set in code.
         */
        public boolean selected;
    }

    public static class Ranking {
        @SerializedName("ranking_class")
        public int rankingClass;
        @SerializedName("ranking_type")
        public int rankingType;
        @SerializedName("rank")
        public int rank;
    }

}
