/*
 * Gson-mapped list of collected articles under the "articles" key. Each Article has its text,
 * counts, flags, date and author. eventName, unlike the other fields, carries no @SerializedName.
 * Both toString methods print debug text, and the outer one prints the list, which calls each
 * Article's toString.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

public class CollectModel extends BaseResponse {
    public class Article {

        /**
         * "abstract" is a Java keyword, so the field is named abstractText and bound through the
         * annotation.
         */
        @SerializedName("abstract")
        public String abstractText;
        @SerializedName("comm_cnt")
        public int commCnt;
        @SerializedName("create_dt")
        public String createDt;
        @SerializedName("has_favorite")
        public boolean hasFavorite;
        @SerializedName("has_like")
        public boolean hasLike;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("like_cnt")
        public int likeCnt;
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

        @SerializedName("author")
        public AuthorModel author; // 作者
        /**
         * Has no key annotation, so it is bound by its own name.
         */
        public String eventName;

        @Override
        public String toString() {
            // The printed labels use m-prefixed names that differ from the fields: for example,
            // abstractText prints as mAbstract and hasFavorite as mHasFavor.
            return "Article{" +
                    "mAbstract='" + abstractText + '\'' +
                    ", mCommCnt=" + commCnt +
                    ", mCreateDt='" + createDt + '\'' +
                    ", mHasFavor=" + hasFavorite +
                    ", mHasLike=" + hasLike +
                    ", mImgUrl='" + imgUrl + '\'' +
                    ", mLikeCnt=" + likeCnt +
                    ", mOwn=" + own +
                    ", mSubTitle='" + subtitle + '\'' +
                    ", mTitle='" + title + '\'' +
                    ", mUid=" + uid +
                    ", mValid=" + valid +
                    ", mViewCnt=" + viewCnt +
                    ", mAuthor=" + author +
                    ", eventName='" + eventName + '\'' +
                    '}';
        }
    }

    /**
     * 收藏
     */
    @SerializedName("articles")
    public List<Article> mArticles;

    @Override
    public String toString() {
        return "CollectModel{" +
                "mArticles=" + mArticles +
                '}';
    }
}
