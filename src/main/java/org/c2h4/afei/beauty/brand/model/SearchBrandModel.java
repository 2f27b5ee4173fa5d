/*
 * Gson maps a brand search response: one page of brands with ids, names and image URLs, plus
 * hasNext to tell whether more pages exist.
 */
package org.c2h4.afei.beauty.brand.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SearchBrandModel extends BaseResponse {

    @SerializedName("brand")
    public BrandSearchResult brand;

    public static class BrandSearchResult {
        @SerializedName("datas")
        public List<SearchBrand> datas;

        @SerializedName("has_next")
        public boolean hasNext;
    }

    public static class SearchBrand {

        @SerializedName("uid")
        public int uid;

        @SerializedName("name")
        public String name;

        @SerializedName("name_en")
        public String nameEn;

        @SerializedName("img_url")
        public String imgUrl;

        public String extraLabel;

        public String extraText;

    }
}
