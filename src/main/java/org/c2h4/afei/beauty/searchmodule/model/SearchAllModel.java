package org.c2h4.afei.beauty.searchmodule.model;

import b7.c_2;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;
import org.c2h4.afei.beauty.custom.model.CustomMedicalModel;

/**
 * Every section field is a reference that can be null, so check each one before reading its datas.
 */
public class SearchAllModel extends BaseResponse {
    @c_2("composition")
    public CompositionList composition;
    @c_2("product")
    public ProductList product;
    @c_2("topic")
    public TopicList topic;
    @c_2("post")
    public PostList post;
    @c_2("article")
    public ArticleList article;
    @c_2("brands")
    public List<BrandHomePageModel.BrandInfo> brandList;
    @c_2("medical_cosme_items")
    public List<CustomMedicalModel.MedicalItem> medicals;

    // 文章模块
    public static class Article {
        @c_2("abstract")
        public String abs;
        @c_2("author")
        public AuthorModel author;
        @c_2("comm_cnt")
        public int commCnt;
        @c_2("create_dt")
        public String createDt;
        @c_2("favorite_cnt")
        public int favoriteCnt;
        @c_2("has_favorite")
        public boolean hasFavorite;
        @c_2("has_like")
        public boolean hasLike;
        @c_2("img_url")
        public String imgUrl;
        @c_2("like_cnt")
        public int likeCnt;
        @c_2("own")
        public boolean own;
        @c_2("subtitle")
        public String subtitle;
        @c_2("title")
        public String title;
        @c_2("uid")
        public int uid;
        @c_2("valid")
        public boolean valid;
        @c_2("view_cnt")
        public int viewCnt;

        /**
         * These three fields have no c_2 key; they hold display state, not response data.
         */
        public String titleSpannable;
        public String showTime; //显示时间
        public boolean showTag;
    }

    // 文章列表模块
    public static class ArticleList {
        @c_2("datas")
        public List<Article> datas;
        @c_2("has_next")
        public boolean hasNext;
    }

    /**
     * Topic is also nested in Post and used by SearchTopicModel and SearchMoreTopicsModel, so
     * changing it changes those too.
     */
    public static class Topic {
        @c_2("content")
        public String content;
        @c_2("create_dt")
        public String createDt;
        @c_2("has_follow")
        public boolean hasFollow;
        @c_2("hot_cnt")
        public int hotCnt;
        @c_2("uid")
        public int uid;
        @c_2("valid")
        public boolean valid;

        public String titleSpannable;
    }

    public static class TopicList {
        @c_2("datas")
        public List<Topic> datas;
        @c_2("has_next")
        public boolean hasNext;
    }

    /**
     * Post is shared with SearchPostModel and SearchMorePostModel, so field changes affect their
     * parsing as well.
     */
    public static class Post {
        @c_2("author")
        public AuthorModel author;
        @c_2("comm_cnt")
        public int commCnt;
        @c_2("content")
        public String content;
        @c_2("create_dt")
        public String createDt;
        @c_2("has_complaint")
        public boolean hasComplaint;
        @c_2("has_favorite")
        public boolean hasFavorite;
        @c_2("has_like")
        public boolean hasLike;
        @c_2("img_thumb_url")
        public String imgThumbUrl;
        @c_2("img_url")
        public String imgUrl;
        @c_2("like_cnt")
        public int likeCnt;
        @c_2("own")
        public boolean own;
        @c_2("uid")
        public int uid;
        @c_2("valid")
        public boolean valid;
        @c_2("topic")
        public Topic topic;

        public String contentSpannable;
        public boolean showTag;
    }

    public static class PostList {
        @c_2("datas")
        public List<Post> datas;
        @c_2("has_next")
        public boolean hasNext;
    }

    public static class Product {
        @c_2("has_rate")
        public boolean hasRate;
        @c_2("country")
        public String country;
        @c_2("img_url")
        public String imgUrl;
        @c_2("name")
        public String name;
        @c_2("name_en")
        public String nameEn;
        /**
         * price is an int, so it cannot carry a fractional amount.
         */
        @c_2("price")
        public int price;
        @c_2("rate_avg")
        public float rateAvg;
        @c_2("rate_cnt")
        public int rateCnt;
        @c_2("size")
        public String size;
        @c_2("uid")
        public int uid;

        public boolean showTag;
        public String nameSpannable;
        public String nameEnSpannable;
    }

    public static class ProductList {
        @c_2("datas")
        public List<Product> datas;
        @c_2("has_next")
        public boolean hasNext;
    }

    /**
     * Its items are Ingredient objects, read from the composition key.
     */
    public static class CompositionList {
        @c_2("datas")
        public List<Ingredient> datas;
        @c_2("has_next")
        public boolean hasNext;
    }

    public static class Ingredient {
        @c_2("effect")
        public String effect;
        /**
         * The hazard score arrives as a String, so parse it before comparing.
         */
        @c_2("hazard_score")
        public String hazardScore;
        @c_2("name")
        public String name;
        @c_2("name_inci")
        public String nameInci;
        @c_2("uid")
        public int uid;

        /**
         * The two fields below have no c_2 key and are display state only.
         */
        public boolean showTag;
        public String nameSpannable;
    }
}
