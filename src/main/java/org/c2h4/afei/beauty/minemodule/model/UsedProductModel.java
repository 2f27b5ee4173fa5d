/*
 * Parses sections and section_rates: mSections lists name and uid pairs, and each RateTypeGroup
 * holds a type name, a uid, a has_next flag and a RateItem list. A RateItem pairs a ProductInfo
 * with a RateDetail. UsedProductSingleTypeModel reuses RateItem, so edits here change both
 * responses.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class UsedProductModel extends BaseResponse {

    @com.google.gson.annotations.SerializedName("sections")
    public List<SectionInfo> mSections;
    @com.google.gson.annotations.SerializedName("section_rates")
    public List<RateTypeGroup> mSectionRates;

    public static class RateTypeGroup {

        @com.google.gson.annotations.SerializedName("datas")
        public List<RateItem> rates;
        @com.google.gson.annotations.SerializedName("has_next")
        public boolean hasNext;
        @com.google.gson.annotations.SerializedName("type_name")
        public String typeName;
        @com.google.gson.annotations.SerializedName("type_uid")
        public int typeUid;
    }

    public static class SectionInfo {

        @com.google.gson.annotations.SerializedName("name")
        public String name;
        /**
         * The uid key is named sectionId here, userId in RateDetail and productId in ProductInfo;
         * each is read from its own JSON object.
         */
        @com.google.gson.annotations.SerializedName("uid")
        public int sectionId;

    }

    public static class RateItem {

        @com.google.gson.annotations.SerializedName("product")
        public ProductInfo product;
        @com.google.gson.annotations.SerializedName("rate")
        public RateDetail rate;


    }

    public static class RateDetail {

        @com.google.gson.annotations.SerializedName("content")
        public String content;
        @com.google.gson.annotations.SerializedName("uid")
        public int userId;
        /**
         * This rate is an int, while the enclosing RateItem field also named rate is a RateDetail;
         * the two sit at different JSON levels.
         */
        @com.google.gson.annotations.SerializedName("rate")
        public int rate;
        @com.google.gson.annotations.SerializedName("img_urls")
        public List<String> imageUrls;
        /**
         * buyback is an int, not a boolean, and sits beside a separate buyback_cnt count.
         */
        @com.google.gson.annotations.SerializedName("buyback")
        public int buyback;
        @com.google.gson.annotations.SerializedName("buyback_cnt")
        public int buybackCount;
        @com.google.gson.annotations.SerializedName("has_like")
        public boolean hasLike;
        @com.google.gson.annotations.SerializedName("like_cnt")
        public int likeCount;


    }

    public static class ProductInfo {

        @com.google.gson.annotations.SerializedName("name")
        public String name;
        @com.google.gson.annotations.SerializedName("name_en")
        public String nameEn;
        @com.google.gson.annotations.SerializedName("img_url")
        public String imageUrl;
        @com.google.gson.annotations.SerializedName("uid")
        public int productId;

    }
}
