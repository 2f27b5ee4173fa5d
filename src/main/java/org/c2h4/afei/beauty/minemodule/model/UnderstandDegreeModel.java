/*
 * Describes a response parsed by Gson that extends okgo's BaseResponse. Each public field takes
 * the JSON value under its @SerializedName key, and the nested static classes hold the object and
 * list values. Absent keys leave Java defaults (false, 0, null), so list fields can be null.
 * getGrowthTasks is the only logic: it filters growth_tasks by task id into a new list.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UnderstandDegreeModel extends BaseResponse {

    /**
     * Gson matches on the annotation string, so renaming mGainFood or any other field leaves
     * parsing unchanged while the key stays; editing a key string breaks that field's mapping.
     */
    @com.google.gson.annotations.SerializedName("gained_points_info")
    public GainedPointsInfo mGainFood;
    @com.google.gson.annotations.SerializedName("has_first_diag")
    public boolean mHasFirstDiag;
    @com.google.gson.annotations.SerializedName("is_diag_today")
    public boolean mDiagToday;
    /**
     * Holds JSON integers as boxed Integer values; an element is null where the JSON array holds
     * null.
     */
    @com.google.gson.annotations.SerializedName("diag_day_list")
    public List<Integer> mDiagList;
    @com.google.gson.annotations.SerializedName("is_daytime")
    public boolean mIsDayTime;
    @com.google.gson.annotations.SerializedName("points")
    public int mPoints;
    @com.google.gson.annotations.SerializedName("level_upgrade_hint")
    public LevelUpgradeHint mLevelUpGradeHint;
    @com.google.gson.annotations.SerializedName("understand_degree")
    public int mDegree;
    @com.google.gson.annotations.SerializedName("level")
    public int mLevel;
    /**
     * Parsed as a float, so JSON numbers with more precision are rounded to float.
     */
    @com.google.gson.annotations.SerializedName("level_upgrade_rate")
    public float mLevelUpgadeRate;
    @com.google.gson.annotations.SerializedName("unlock_hint")
    public UnlockHint mUnLockHint;
    @com.google.gson.annotations.SerializedName("cat")
    public CatInfo mCat;
    @com.google.gson.annotations.SerializedName("level_hint")
    public String mLevelHint;
    @com.google.gson.annotations.SerializedName("evaluate")
    public String mEvaluate;
    @com.google.gson.annotations.SerializedName("understand_degree_level_title")
    public String understand_degree_level_title;
    @com.google.gson.annotations.SerializedName("sign_info")
    public SignInfo signInfo;
    @com.google.gson.annotations.SerializedName("rate_cnt")
    public int mRateCnt;
    @com.google.gson.annotations.SerializedName("mall_goods")
    public List<MallGoods> mall_goods;
    @com.google.gson.annotations.SerializedName("bg_packs_tips")
    public List<BgPackTip> bgPacksTips;
    @com.google.gson.annotations.SerializedName("growth_tasks")
    public List<GrowthTask> growth_tasks;
    /**
     * growth_tasks, daily_tasks_more and daily_tasks share the GrowthTask shape; only growth_tasks
     * passes through the filter in getGrowthTasks.
     */
    @com.google.gson.annotations.SerializedName("daily_tasks_more")
    public List<GrowthTask> daily_tasks_more;
    @com.google.gson.annotations.SerializedName("daily_tasks")
    public List<GrowthTask> daily_tasks;
    @com.google.gson.annotations.SerializedName("promos")
    public List<Promo> promos;

    @com.google.gson.annotations.SerializedName("has_gender_and_age")
    public boolean mHasGender;
    @com.google.gson.annotations.SerializedName("has_sensitivity")
    public boolean mHasSensitivity;

    // Only tasks with an id below 100 are shown
    public List<GrowthTask> getGrowthTasks()
    {
        // Returns a fresh list on each call, so edits to it never reach growth_tasks; input order
        // is kept.
        List<GrowthTask> shows = new ArrayList<>();
        // growth_tasks must be non-null: a for-each over a null list throws NullPointerException,
        // for example when the response lacks growth_tasks.
        for (GrowthTask task : growth_tasks)
        {
            // The cutoff is strict: ids [5, 100, 120, 42] give [5, 42], and 99 is the largest id
            // kept.
            if(task.taskId < 100)
            {
                shows.add(task);
            }
        }
        return shows;
    }


    public static class GainedPointsInfo {

        @com.google.gson.annotations.SerializedName("has_next")
        public boolean hasNext;
        @com.google.gson.annotations.SerializedName("datas")
        public List<GainedPointsUser> datas;


    }

    /**
     * The uid key lands in userId; BgPackTip and Promo map the same key name too.
     */
    public static class GainedPointsUser {

        @com.google.gson.annotations.SerializedName("uid")
        public int userId;
        @com.google.gson.annotations.SerializedName("name")
        public String name;
        @com.google.gson.annotations.SerializedName("gain_points")
        public int gainPoints;
        @com.google.gson.annotations.SerializedName("due_soon")
        public boolean dueSoon;

    }

    public static class LevelUpgradeHint {

        @com.google.gson.annotations.SerializedName("level")
        public int level;
        @com.google.gson.annotations.SerializedName("cat_name")
        public String catName;
        @com.google.gson.annotations.SerializedName("content")
        public String content;


    }

    public static class UnlockHint {

        @com.google.gson.annotations.SerializedName("content")
        public String content;
        @com.google.gson.annotations.SerializedName("is_display_button")
        public boolean displayButton;

    }

    /**
     * All four values, including age and create_dt, are kept as strings; nothing here parses them
     * to numbers or dates.
     */
    public static class CatInfo {

        @com.google.gson.annotations.SerializedName("nickname")
        public String nickname;
        @com.google.gson.annotations.SerializedName("age")
        public String age;
        @com.google.gson.annotations.SerializedName("avatar_url")
        public String avatarUrl;
        @com.google.gson.annotations.SerializedName("create_dt")
        public String createDate;

    }

    /**
     * SignInfo and its nested SignHint each carry tips and days, under separate keys at two levels
     * of the JSON, so the right level must be read.
     */
    public static class SignInfo {

        @com.google.gson.annotations.SerializedName("hint")
        public SignHint hint;
        @com.google.gson.annotations.SerializedName("tips")
        public String tips;
        @com.google.gson.annotations.SerializedName("days")
        public int days;
        @com.google.gson.annotations.SerializedName("max_days")
        public int maxDays;
        /**
         * A list of boxed Integer values; it is null when the key is absent.
         */
        @com.google.gson.annotations.SerializedName("points")
        public List<Integer> points;

    }

    public static class SignHint {

        @com.google.gson.annotations.SerializedName("tips")
        public String tips;
        @com.google.gson.annotations.SerializedName("title")
        public String title;
        @com.google.gson.annotations.SerializedName("days")
        public int days;
        @com.google.gson.annotations.SerializedName("gain_points")
        public int gainPoints;
        @com.google.gson.annotations.SerializedName("type")
        public int type;
    }

    /**
     * price is read as an int and rmb_price as a double, so fractional values survive only in
     * rmbPrice; a fractional JSON price fails to parse as int.
     */
    public static class MallGoods {

        @com.google.gson.annotations.SerializedName("name")
        public String name;
        @com.google.gson.annotations.SerializedName("img_url")
        public String imageUrl;
        @com.google.gson.annotations.SerializedName("web_url")
        public String webUrl;
        @com.google.gson.annotations.SerializedName("price")
        public int price;
        @com.google.gson.annotations.SerializedName("rmb_price")
        public double rmbPrice;

    }

    public static class BgPackTip {

        @com.google.gson.annotations.SerializedName("uid")
        public int userId;
        @com.google.gson.annotations.SerializedName("content")
        public String content;
    }

    /**
     * status, jumpUid and jumpValue are kept as raw values; nothing here maps them to meanings.
     */
    public static class GrowthTask {

        @com.google.gson.annotations.SerializedName("task_id")
        public int taskId;
        @com.google.gson.annotations.SerializedName("title")
        public String title;
        @com.google.gson.annotations.SerializedName("status")
        public int status;
        @com.google.gson.annotations.SerializedName("details")
        public String details;
        @com.google.gson.annotations.SerializedName("reward")
        public String reward;
        @com.google.gson.annotations.SerializedName("img_url")
        public String imageUrl;
        @com.google.gson.annotations.SerializedName("jump_uid")
        public int jumpUid;
        @com.google.gson.annotations.SerializedName("jump_value")
        public String jumpValue;
    }

    /**
     * Promo repeats the img_url, jump_uid and jump_value keys of GrowthTask with the same Java
     * names.
     */
    public static class Promo {

        @com.google.gson.annotations.SerializedName("img_url")
        public String imageUrl;
        @com.google.gson.annotations.SerializedName("uid")
        public int userId;
        @com.google.gson.annotations.SerializedName("jump_uid")
        public int jumpUid;
        @com.google.gson.annotations.SerializedName("jump_value")
        public String jumpValue;
    }
}
