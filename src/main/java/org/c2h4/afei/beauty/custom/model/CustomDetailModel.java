/*
 * Response for the customization detail page, mapped from JSON keys onto public fields by Gson.
 * The top level carries a title, an article tag with its articles and summary, product groups,
 * medical-cosmetic item groups and a list of plan strings. Product groups and item groups share
 * the pt_name, pt_uid and pt_img_url keys but hold different item types under pt_prods, so each
 * group needs its own class. Any key that is missing leaves its field null, 0 or false.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.CollectModel;

public class CustomDetailModel extends BaseResponse {

    @SerializedName("title")
    public String                   title;
    @SerializedName("article_tag")
    public ArticleTag               articleTag;
    @SerializedName("articles")
    public List<CollectModel.Article>     articles;
    @SerializedName("resume")
    public String                   resume;
    @SerializedName("products")
    public List<ProductGroup>       productList;
    @SerializedName("medical_cosme_items")
    public List<ProductTypeGroup>   medicalList;
    @SerializedName("skincare_plan")
    public List<String>             skinCarePlan;
    /**
     * Tag id and display alias; CustomArticleInfo holds this same type next to its article list.
     */
    public static class ArticleTag {
        @SerializedName("uid")
        public int    uid;

        @SerializedName("alias")
        public String alias;
    }

    public static class ProductGroup {
        @SerializedName("pt_name")
        public String            ptName;
        @SerializedName("pt_uid")
        public int               ptUid;
        @SerializedName("pt_prods")
        public List<ProductItem> ptProds;
        @SerializedName("pt_img_url")
        public String            ptImgUrl;
    }

    /**
     * One product in a product group; CustomProductGroup also keeps lists of this type.
     */
    public static class ProductItem {
        @SerializedName("name")
        public String    name;
        @SerializedName("uid")
        public int       uid;
        @SerializedName("intro")
        public String    intro;
        @SerializedName("country")
        public String    country;     // 原产地
        @SerializedName("price")
        public int price;   // 价格
        @SerializedName("size")
        public String    size;        // 规格
        @SerializedName("img_url")
        public String    imgUrl;      // 图像
        /**
         * A double, so a fractional JSON value such as 0.87 parses as it is.
         */
        @SerializedName("match")
        public double match;   // 匹配度
        @SerializedName("match_color")
        public String          matchColor;
    }

    /**
     * Uses the same three header keys as ProductGroup, but pt_prods here holds TagItem entries.
     */
    public static class ProductTypeGroup {
        @SerializedName("pt_name")
        public String          ptName;
        @SerializedName("pt_uid")
        public int             ptUid;
        @SerializedName("pt_img_url")
        public String          ptImgUrl;
        @SerializedName("pt_prods")
        public List<TagItem>   ptProds;
    }

    /**
     * Shares the uid, name, font_color, jump_uid, jump_value, match_img_url and intro keys with
     * CustomMedicalModel.MedicalItem; only the logo key differs.
     */
    public static class TagItem {
        @SerializedName("uid")
        public int    uid;
        @SerializedName("name")
        public String name;
        @SerializedName("logo_url")
        public String logoUrl;    // items logo url
        @SerializedName("font_color")
        public String fontColor;
        /**
         * Read together with jumpValue as a pair; both fall back to 0 and null when absent.
         */
        @SerializedName("jump_uid")
        public int    jumpUid;
        @SerializedName("jump_value")
        public String jumpValue;
        @SerializedName("match_img_url")
        public String matchImgUrl;
        @SerializedName("intro")
        public String intro;
    }
}
