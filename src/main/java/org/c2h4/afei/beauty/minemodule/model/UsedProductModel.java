package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class UsedProductModel extends BaseResponse {

    @b7.c_2("sections")
    public List<SectionInfo> mSections;
    /**
     * No code here pairs mSections with mSectionRates, either by index or by id.
     */
    @b7.c_2("section_rates")
    public List<RateTypeGroup> mSectionRates;

    public static class RateTypeGroup {

        /**
         * Each group carries its own hasNext flag, so paging is tracked per typeUid.
         */
        @b7.c_2("datas")
        public List<RateItem> rates;
        @b7.c_2("has_next")
        public boolean hasNext;
        @b7.c_2("type_name")
        public String typeName;
        @b7.c_2("type_uid")
        public int typeUid;
    }

    public static class SectionInfo {

        @b7.c_2("name")
        public String name;
        @b7.c_2("uid")
        public int sectionId;

    }

    /**
     * Pairs one product with one rate. UsedProductSingleTypeModel reuses this type, so a change
     * here alters both responses.
     */
    public static class RateItem {

        @b7.c_2("product")
        public ProductInfo product;
        @b7.c_2("rate")
        public RateDetail rate;


    }

    public static class RateDetail {

        @b7.c_2("content")
        public String content;
        @b7.c_2("uid")
        public int userId;
        @b7.c_2("rate")
        public int rate;
        @b7.c_2("img_urls")
        public List<String> imageUrls;
        @b7.c_2("buyback")
        public int buyback;
        @b7.c_2("buyback_cnt")
        public int buybackCount;
        @b7.c_2("has_like")
        public boolean hasLike;
        @b7.c_2("like_cnt")
        public int likeCount;


    }

    public static class ProductInfo {

        @b7.c_2("name")
        public String name;
        @b7.c_2("name_en")
        public String nameEn;
        @b7.c_2("img_url")
        public String imageUrl;
        @b7.c_2("uid")
        public int productId;

    }
}
