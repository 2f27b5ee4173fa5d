/*
 * Gson fills these public fields from a brand-hall response: page and intro styling, the brand
 * type tabs, and one page of brands, each carrying a few product thumbnails. Extending
 * BaseResponse adds the common status fields that JsonCallback checks after each request.
 */
package org.c2h4.afei.beauty.brand.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class BrandHallDetailModel extends BaseResponse {

    @SerializedName("name")
    public String name;

    @SerializedName("uid")
    public int uid;

    @SerializedName("has_show_type")
    public boolean hasShowType;

    @SerializedName("background_url")
    public String backgroundUrl;

    @SerializedName("page_bg_color")
    public String pageBgColor;

    @SerializedName("intro")
    public String intro;

    @SerializedName("intro_bg_color")
    public String introBgColor;

    @SerializedName("navigation_bg_color")
    public String navBgColor;

    @SerializedName("types")
    public List<BrandType> types;

    @SerializedName("brands")
    public BrandPage brands;

    public static class BrandType {
        @SerializedName("uid")
        public int uid;

        @SerializedName("name")
        public String name;
    }

    public static class BrandPage {
        /**
         * True when the server has more brands after this page, so a caller can ask for the next
         * one.
         */
        @SerializedName("has_next")
        public boolean hasNext;

        @SerializedName("datas")
        public List<BrandItem> datas;
    }

    public static class BrandItem {
        @SerializedName("uid")
        public int uid;

        @SerializedName("name")
        public String name;

        @SerializedName("name_en")
        public String nameEn;

        @SerializedName("logo_url")
        public String logoUrl;

        /**
         * Maps is_follow and stays false when the key is absent, because Gson leaves an unset
         * boolean at its default.
         */
        @SerializedName("is_follow")
        public boolean follow;

        @SerializedName("intro")
        public String intro;

        @SerializedName("describe")
        public String describe;

        /**
         * Each brand carries only product ids and images here, not full product records.
         */
        @SerializedName("products")
        public List<BrandProduct> products;
    }

    public static class BrandProduct {
        @SerializedName("uid")
        public int uid;

        @SerializedName("img_url")
        public String imgUrl;
    }

}
