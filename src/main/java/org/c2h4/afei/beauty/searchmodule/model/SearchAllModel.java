/*
 * Holds the parsed response of a search across all content kinds: one object carries a paged
 * section each for ingredients, products, topics, posts and articles, plus plain lists of brands
 * and medical cosmetic items. Each paged section pairs an item list under the key "datas" with a
 * has_next flag. The Topic and Post classes nested here are reused by the separate topic and post
 * search responses in this package. With Gson, a section absent from the JSON stays null, and a
 * missing int or boolean in an item falls back to 0 or false.
 */
package org.c2h4.afei.beauty.searchmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;
import org.c2h4.afei.beauty.custom.model.CustomMedicalModel;

/**
 * Every section field is a reference that can be null, so check each one before reading its items.
 */
public class SearchAllModel extends BaseResponse {
    /**
     * The JSON key "composition" fills a list of Ingredient items.
     */
    @SerializedName("composition")
    public CompositionList composition;
    @SerializedName("product")
    public ProductList product;
    @SerializedName("topic")
    public TopicList topic;
    @SerializedName("post")
    public PostList post;
    @SerializedName("article")
    public ArticleList article;
    /**
     * Brands and medical items come as bare lists with no has_next flag, so they carry no paging
     * state.
     */
    @SerializedName("brands")
    public List<BrandHomePageModel.BrandInfo> brandList;
    @SerializedName("medical_cosme_items")
    public List<CustomMedicalModel.MedicalItem> medicals;

    // 文章模块
    public static class Article {
        /**
         * The key "abstract" is a Java reserved word, so it is mapped onto a differently named
         * field.
         */
        @SerializedName("abstract")
        public String abstractText;
        @SerializedName("author")
        public AuthorModel author;
        @SerializedName("comm_cnt")
        public int commentCount;
        @SerializedName("create_dt")
        public String createDt;
        @SerializedName("favorite_cnt")
        public int favoriteCnt;
        @SerializedName("has_favorite")
        public boolean hasFavorite;
        @SerializedName("has_like")
        public boolean hasLike;
        @SerializedName("img_url")
        public String imageUrl;
        @SerializedName("like_cnt")
        public int likeCount;
        @SerializedName("own")
        public boolean own;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("title")
        public String title;
        @SerializedName("uid")
        public int uid;
        @SerializedName("valid")
        public boolean valid;
        @SerializedName("view_cnt")
        public int viewCnt;

        /**
         * These three fields have no SerializedName key; they hold display state, not response data.
         */
        public String tag;
        public String label;
        public boolean selected;
    }

    // 文章列表模块
    public static class ArticleList {
        /**
         * The list is null, not empty, when the response lacks the "datas" key.
         */
        @SerializedName("datas")
        public List<Article> items;
        /**
         * A missing has_next reads as false, the same as an explicit last page.
         */
        @SerializedName("has_next")
        public boolean hasNext;
    }

    public static class Topic {
        @SerializedName("content")
        public String name;
        @SerializedName("create_dt")
        public String createDt;
        @SerializedName("has_follow")
        public boolean hasFollow;
        @SerializedName("hot_cnt")
        public int discussCount;
        @SerializedName("uid")
        public int uid;
        @SerializedName("valid")
        public boolean valid;

        /**
         * Gson matches fields without SerializedName by their own names, so label here and the
         * other unannotated fields only get values from the response if it carries keys with
         * exactly those names.
         */
        public String label;
    }

    public static class TopicList {
        @SerializedName("datas")
        public List<Topic> items;
        @SerializedName("has_next")
        public boolean hasNext;
    }

    public static class Post {
        @SerializedName("author")
        public AuthorModel author;
        @SerializedName("comm_cnt")
        public int commentCount;
        /**
         * The post text under "content" lands in title, the same key that Topic reads into name.
         */
        @SerializedName("content")
        public String title;
        @SerializedName("create_dt")
        public String createDt;
        @SerializedName("has_complaint")
        public boolean hasComplaint;
        @SerializedName("has_favorite")
        public boolean hasFavorite;
        /**
         * The like flag and count (has_like, like_cnt) are stored as favored and favorCount, kept
         * apart from the favorite flag hasFavorite.
         */
        @SerializedName("has_like")
        public boolean favored;
        @SerializedName("img_thumb_url")
        public String imgThumbUrl;
        @SerializedName("img_url")
        public String imageUrl;
        @SerializedName("like_cnt")
        public int favorCount;
        @SerializedName("own")
        public boolean own;
        @SerializedName("uid")
        public int uid;
        @SerializedName("valid")
        public boolean valid;
        /**
         * A post may embed the Topic it belongs to, reusing the Topic class above; it is null when
         * the key is absent.
         */
        @SerializedName("topic")
        public Topic topic;

        public String label;
        public boolean selected;
    }

    public static class PostList {
        @SerializedName("datas")
        public List<Post> items;
        @SerializedName("has_next")
        public boolean hasNext;
    }

    public static class Product {
        @SerializedName("has_rate")
        public boolean hasRate;
        @SerializedName("country")
        public String country;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("name")
        public String name;
        @SerializedName("name_en")
        public String nameEn;
        /**
         * price is a whole number; a fractional JSON value fails to parse into this int field.
         */
        @SerializedName("price")
        public int price;
        @SerializedName("rate_avg")
        public float rateAvg;
        @SerializedName("rate_cnt")
        public int rateCount;
        @SerializedName("size")
        public String size;
        @SerializedName("uid")
        public int uid;

        /**
         * Nothing in this class sets these three fields, so they stay false and null until other
         * code assigns them, unless the JSON carries the same names.
         */
        public boolean selected;
        public String description;
        public String category;
    }

    public static class ProductList {
        @SerializedName("datas")
        public List<Product> items;
        @SerializedName("has_next")
        public boolean hasNext;
    }

    public static class CompositionList {
        @SerializedName("datas")
        public List<Ingredient> items;
        @SerializedName("has_next")
        public boolean hasNext;
    }

    public static class Ingredient {
        @SerializedName("effect")
        public String effect;
        /**
         * The hazard score is kept as text, so no numeric range is checked here.
         */
        @SerializedName("hazard_score")
        public String hazardScore;
        @SerializedName("name")
        public String name;
        @SerializedName("name_inci")
        public String nameInci;
        @SerializedName("uid")
        public int uid;

        /**
         * The two fields below have no SerializedName key and are display state only.
         */
        public boolean selected;
        public String label;
    }
}
