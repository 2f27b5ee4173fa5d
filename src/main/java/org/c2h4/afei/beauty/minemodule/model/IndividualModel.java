/*
 * Gson-mapped profile response: whether the profile is the viewer's own, the user, the count
 * stats, a rate summary with product images, and whether the viewer follows them. Missing int and
 * boolean keys leave 0 and false, and missing objects and lists leave null, so code reading mFavor
 * or mUserRate must allow for null.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

// 用户个人信息(我的)
public class IndividualModel extends BaseResponse {
    public static class FavorStats {
        /**
         * article_cnt : 0
         * concern_cnt : 0
         * fan_cnt : 0
         * like_cnt : 0
         * post_cnt : 0
         * rate_cnt : 0
         */

        @SerializedName("article_cnt")
        public int articleCnt; // 文章数量
        @SerializedName("concern_cnt")
        public int concernCnt; // 关注数量
        @SerializedName("fan_cnt")
        public int fanCnt; // 粉丝数量
        @SerializedName("like_cnt")
        public int likeCnt; // 喜欢数量
        @SerializedName("post_cnt")
        public int postCnt; // 帖子数量
        @SerializedName("rate_cnt")
        public int rateCnt; // 点评数量
    }

    /**
     * rateCnt is a number, and prodImgUrls is a separate list whose length need not equal it.
     */
    public static class UserRate {

        @SerializedName("rate_cnt")
        public int rateCnt; // 评论数量
        @SerializedName("prod_img_urls")
        public List<String> prodImgUrls; // 产品图片
    }



    /**
     * Set from the "own" key; when it is missing, Gson leaves it false.
     */
    @SerializedName("own")
    public boolean mOwn; // 是否是自己

    @SerializedName("user")
    public AuthorModel mUser; // 用户信息

    @SerializedName("favor")
    public FavorStats mFavor; // 统计数量

    @SerializedName("user_rate")
    public UserRate mUserRate; // 用户评论

    @SerializedName("has_follow")
    public boolean mHasFollow; // 是否关注
}
