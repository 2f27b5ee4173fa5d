package org.c2h4.afei.beauty.brand.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * Brand hall response: page and intro colours, the list of brand types, and one page of brands.
 */
public class BrandHallDetailModel extends BaseResponse {

    @c_2("name")
    public String name;

    @c_2("uid")
    public int uid;

    @c_2("has_show_type")
    public boolean hasShowType;

    @c_2("background_url")
    public String backgroundUrl;

    @c_2("page_bg_color")
    public String pageBgColor;

    @c_2("intro")
    public String intro;

    @c_2("intro_bg_color")
    public String introBgColor;

    @c_2("navigation_bg_color")
    public String navBgColor;

    @c_2("types")
    public List<BrandType> types;

    /**
     * Brands come in pages; BrandPage.hasNext says whether another page follows.
     */
    @c_2("brands")
    public BrandPage brands;

    public static class BrandType {
        @c_2("uid")
        public int uid;

        @c_2("name")
        public String name;
    }

    public static class BrandPage {
        @c_2("has_next")
        public boolean hasNext;

        @c_2("datas")
        public List<BrandItem> datas;
    }

    public static class BrandItem {
        @c_2("uid")
        public int uid;

        @c_2("name")
        public String name;

        @c_2("name_en")
        public String nameEn;

        @c_2("logo_url")
        public String logoUrl;

        @c_2("is_follow")
        public boolean follow;

        @c_2("intro")
        public String intro;

        @c_2("describe")
        public String describe;

        /**
         * Each brand carries its own product thumbnails, and each one holds only a uid and an
         * image URL.
         */
        @c_2("products")
        public List<BrandProduct> products;
    }

    public static class BrandProduct {
        @c_2("uid")
        public int uid;

        @c_2("img_url")
        public String imgUrl;
    }

}
