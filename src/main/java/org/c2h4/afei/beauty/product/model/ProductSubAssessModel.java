/*
 * Maps a Gson reply for one rate and a page of comments on it. The rate is parsed into Rate
 * together with its Product summary. The comments are parsed into ProductSubAssessPage as
 * ProductSubAssessItem entries, and each entry carries its own list of SubComment replies. Rate,
 * Product and SubComment extend BaseResponse even though they are nested inside another reply. A
 * missing key leaves a primitive at 0 or false and a reference null.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import models.AuthorModel;

public class ProductSubAssessModel extends BaseResponse{
    @SerializedName("rate")
    public Rate mRate;

    @SerializedName("comments")
    public ProductSubAssessPage mComments;

    public static class Rate extends BaseResponse {
        @SerializedName("product")
        public Product mProduct;
        @SerializedName("uid")
        public int mUid;
        @SerializedName("user")
        public AuthorModel mUser;
        @SerializedName("create_dt")
        public String mCreateDt;
        /**
         * A whole-number score, unlike the float rate in PdtModel.
         */
        @SerializedName("rate")
        public int mRate;
        @SerializedName("buyback")
        public int mBuyBack;
        @SerializedName("content")
        public String mContent;
        /**
         * Declared as ArrayList, so Gson creates an ArrayList that can be passed where that type
         * is required.
         */
        @SerializedName("img_urls")
        public ArrayList<String> mImgUrls;
        @SerializedName("like_cnt")
        public int mLikeCnt;
        @SerializedName("has_like")
        public boolean mHasLike;
        @SerializedName("own")
        public boolean mOwn;
    }

    public static class Product extends BaseResponse {
        @SerializedName("uid")
        public int mUid;
        @SerializedName("name")
        public String mName;
        @SerializedName("name_en")
        public String mNameEn;
        @SerializedName("img_url")
        public String mImgUrl;
    }


    public static class SubComment extends BaseResponse {
        @SerializedName("uid")
        public int mUid;
        @SerializedName("user")
        public AuthorModel mUser;
        @SerializedName("reply")
        public AuthorModel mReply;
        @SerializedName("content")
        public String mContent;

        /**
         * Not annotated, so under default naming Gson fills it only from a key spelled "mPrcUid";
         * otherwise only the constructor sets it.
         */
        public int mPrcUid;

        /**
         * Gson does not call this constructor. With no no-argument constructor, it builds the
         * object without running any constructor, so mPrcUid stays 0 for parsed replies unless the
         * matching key is present.
         */
        public SubComment(String content, AuthorModel reply, int uid, AuthorModel user, int prcUid) {
            mContent = content;
            mReply = reply;
            mUid = uid;
            mUser = user;
            mPrcUid = prcUid;
        }
    }

    public static class ProductSubAssessPage {
        @SerializedName("has_next")
        public boolean hasNext;
        @SerializedName("datas")
        public List<ProductSubAssessItem> items;
        @SerializedName("comment_cnt")
        public int commentCnt;
    }

    public static class ProductSubAssessItem {
        @SerializedName("uid")
        public int uid;
        @SerializedName("user")
        public AuthorModel user;
        @SerializedName("create_dt")
        public String createDt;
        @SerializedName("content")
        public String content;
        @SerializedName("like_cnt")
        public int likeCnt;
        @SerializedName("has_next")
        public boolean hasNext;
        @SerializedName("sub_comm_cnt")
        public int subCommCnt;
        @SerializedName("has_like")
        public boolean hasLike;
        @SerializedName("sub_comm")
        public List<SubComment> subComments;
        @SerializedName("own")
        public boolean ownComment;
    }


}
