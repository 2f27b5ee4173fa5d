/*
 * Gson-mapped reply for the cat level view: the owner, the current and highest level, progress
 * entries, level-up popups, related articles, each level's look and privileges, and the list of
 * unreceived level numbers.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class CatGradeModel extends BaseResponse {

    @SerializedName("cat")
    public CatOwner cat;

    @SerializedName("level")
    public int level; // 等级

    @SerializedName("max_level")
    public int max_level; // 最高等级

    @SerializedName("relative_type")
    public int relative_type; // 1：查看产品 2：发布 3：点赞 4：反馈类，跳皮肤

    /**
     * Each entry pairs a progress text with a lit count and a threshold.
     */
    @SerializedName("schedule_info")
    public List<ScheduleInfo> schedule_info;

    /**
     * numerator and threshold are plain ints that Gson sets to 0 when the key is missing.
     */
    public static class ScheduleInfo {
        @SerializedName("describe")
        public String describe; // 进度文案

        @SerializedName("numerator")
        public int numerator; // 最大进度点亮个数

        @SerializedName("threshold")
        public int threshold; // 进度个数的门限值，超过一定门限，"已查看"之类的就不显示了
    }

    @SerializedName("popups")
    public List<PopupInfo> popups;

    /**
     * level tells which level the popup lights up, with its image, title, text and an agree icon.
     */
    public static class PopupInfo {
        @SerializedName("img_url")
        public String imgUrl; // 图片url

        @SerializedName("title")
        public String title; // 标题

        @SerializedName("content")
        public String content; // 内容文案

        @SerializedName("level")
        public int level; // 点亮等级

        @SerializedName("agree_img_url")
        public String agreeImgUrl; // 同意图标
    }

    @SerializedName("relative_contents")
    public List<RelatedContent> relative_contents;

    public static class RelatedContent {
        @SerializedName("uid")
        public int uid; // 文章uid

        @SerializedName("img_url")
        public String imgUrl; // 图片
    }

    @SerializedName("level_items")
    public List<LevelItem> level_items;

    /**
     * Holds the level numbers as Integer, so an empty list and a missing key (null) are different.
     */
    @SerializedName("unreceived_level")
    public List<Integer> unreceived_level;

    /**
     * Five int codes, from 0 to 4, for kinds of content.
     */
    public static int TYPE_SEE = 0;
    public static int TYPE_PROGUCT = 1;
    public static int TYPE_SEND = 2;
    public static int TYPE_PRAISE = 3;
    public static int TYPE_SKIN = 4;

    public static class CatOwner{
        @SerializedName("nickname")
        public String nickname; // 昵称

        @SerializedName("avatar_url")
        public String avatarUrl; // 头像url
    }

    /**
     * One level's cat image, gradient colours, background image and privileges.
     */
    public static class LevelItem {
        @SerializedName("level")
        public int level; // 等级

        @SerializedName("cat_img_url")
        public String catImgUrl; // 猫照片url

        /**
         * Defaults to an empty string when the key is missing, while bgColorEnd stays null.
         */
        @SerializedName("bg_color_start")
        public String bgColorStart = ""; // 渐变色——初始色

        @SerializedName("bg_color_end")
        public String bgColorEnd; // 渐变色——结束色

        @SerializedName("atmosphere_img_url")
        public String atmosphereImgUrl; // 氛围图片url

        @SerializedName("privilege_items")
        public List<LevelPrivilege> privilegeItems;

        public static class LevelPrivilege {
            @SerializedName("title")
            public String title; // 特权标题

            @SerializedName("content")
            public String content; // 特权内容

            @SerializedName("img_url")
            public String imgUrl; // 特权图标url

            @SerializedName("decorate_img_url")
            public String decorateImgUrl; // 特权装饰图标url

        }
    }


}
