package org.c2h4.afei.beauty.brand.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;

/**
 * Brand home page response. hotTop and rateTop share the TopN shape, and product reuses the search
 * module's product list type.
 */
public class BrandHomePageModel extends BaseResponse {

    @c_2("brand")
    public BrandInfo brand;

    @c_2("hot_top_n")
    public TopN hotTop;

    @c_2("rate_top_n")
    public TopN rateTop;

    /**
     * Mapped from the "shop" key even though the field is named taobaoShop. Keep the key if the
     * field is renamed.
     */
    @c_2("shop")
    public List<ShopLink> taobaoShop;

    @c_2("user_rate")
    public UserRate userRate;

    @c_2("prod_type")
    public List<ProdType> prodType;

    @c_2("product")
    public SearchAllModel.ProductList product;

    @c_2("ranks")
    public List<Ranking> ranks;

    public static class BrandInfo {
        //品牌id
        @c_2("uid")
        public int uid;
        //中文名称
        @c_2("name")
        public String name;
        //英文名称
        @c_2("name_en")
        public String nameEn;
        //原产地
        @c_2("country")
        public String country;
        /**
         * year is kept as the raw string from the response, not parsed into a number.
         */
        @c_2("year")
        public String year;
        //关注数
        @c_2("follow_cnt")
        public int followCnt;
        //是否关注
        @c_2("is_follow")
        public boolean follow;
        //简介
        @c_2("describe")
        public String describe;
        //logo url
        @c_2("logo_url")
        public String logoUrl;
        //背景url
        @c_2("background_url")
        public String backgroundUrl;
        //品牌热度榜排名
        @c_2("hot_rank")
        public int hotRank;
        //用户评价排行榜排名
        @c_2("buyback_rate_rank")
        public int buybackRateRank;
        //品牌产品总数
        @c_2("prod_total")
        public int prodTotal;
        //品牌介绍
        @c_2("introduction")
        public String introduction;

        /**
         * Unlike the fields around it, extra has no key annotation.
         */
        public String extra;
    }

    public static class TopN {
        //标题
        @c_2("title")
        public String title;
        //总数
        @c_2("total")
        public int total;
        //产品数据
        @c_2("products")
        public List<HotProduct> products;
    }

    public static class HotProduct {
        @c_2("uid")
        public int uid;
        @c_2("name")
        public String name;
        @c_2("name_en")
        public String nameEn;
        @c_2("decorate_icon")
        public String decorateIcon;
        @c_2("img_url")
        public String imgUrl;
        @c_2("rate_avg")
        public float rateAvg;
        @c_2("hot_score")
        public int hotScore;
        @c_2("percentage")
        public double percentage;

        /**
         * extraCount has no key annotation and starts at 0.
         */
        public int extraCount;
    }

    /**
     * UserRate extends BaseResponse, so it carries the base response fields as well as its own
     * total and image URLs, even though it is nested here.
     */
    public static class UserRate extends BaseResponse {
        @c_2("total")
        public int total;
        @c_2("img_urls")
        public List<String> imgUrls;
    }

    public static class ShopLink {
        @c_2("img_url")
        public String imgUrl;
        @c_2("jump_uid")
        public int jumpUid;
        @c_2("jump_value")
        public String jumpValue;
        @c_2("name")
        public String name;
    }

    public static class ProdType {
        @c_2("uid")
        public int uid;
        @c_2("name")
        public String name;
        /**
         * selected has no key annotation and is false when the object is created.
         */
        public boolean selected;
    }

    /**
     * rankingClass and rankingType are raw int codes from the response; this model has no mapping
     * for them.
     */
    public static class Ranking {
        @c_2("ranking_class")
        public int rankingClass;
        @c_2("ranking_type")
        public int rankingType;
        @c_2("rank")
        public int rank;
    }

}
