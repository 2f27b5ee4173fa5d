package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and read directly by callers; this class adds no setters or checks of its own.
 */
public class UnderstandDegreeModel extends BaseResponse {

    @b7.c_2("gained_points_info")
    public GainedPointsInfo mGainFood;
    @b7.c_2("has_first_diag")
    public boolean mHasFirstDiag;
    @b7.c_2("is_diag_today")
    public boolean mDiagToday;
    @b7.c_2("diag_day_list")
    public List<Integer> mDiagList;
    @b7.c_2("is_daytime")
    public boolean mIsDayTime;
    @b7.c_2("points")
    public int mPoints;
    @b7.c_2("level_upgrade_hint")
    public LevelUpgradeHint mLevelUpGradeHint;
    @b7.c_2("understand_degree")
    public int mDegree;
    @b7.c_2("level")
    public int mLevel;
    @b7.c_2("level_upgrade_rate")
    public float mLevelUpgadeRate;
    @b7.c_2("unlock_hint")
    public UnlockHint mUnLockHint;
    @b7.c_2("cat")
    public CatInfo mCat;
    @b7.c_2("level_hint")
    public String mLevelHint;
    @b7.c_2("evaluate")
    public String mEvaluate;
    @b7.c_2("understand_degree_level_title")
    public String understand_degree_level_title;
    @b7.c_2("sign_info")
    public SignInfo signInfo;
    @b7.c_2("rate_cnt")
    public int mRateCnt;
    @b7.c_2("mall_goods")
    public List<MallGoods> mall_goods;
    @b7.c_2("bg_packs_tips")
    public List<BgPackTip> bgPacksTips;
    @b7.c_2("growth_tasks")
    public List<GrowthTask> growth_tasks;
    @b7.c_2("daily_tasks_more")
    public List<GrowthTask> daily_tasks_more;
    /**
     * The daily task lists are used as they come, while growth_tasks goes through the id filter in
     * getGrowthTasks.
     */
    @b7.c_2("daily_tasks")
    public List<GrowthTask> daily_tasks;
    @b7.c_2("promos")
    public List<Promo> promos;

    @b7.c_2("has_gender_and_age")
    public boolean mHasGender;
    @b7.c_2("has_sensitivity")
    public boolean mHasSensitivity;

    // Only tasks with an id below 100 are shown
    public List<GrowthTask> getGrowthTasks()
    {
        // Builds a new list on every call and keeps the order of growth_tasks; the field itself is
        // never filtered. Example: ids 3, 99, 100, 120 give 3 and 99.
        List<GrowthTask> shows = new ArrayList<>();
        // growth_tasks must be set before this is called; a null list throws NullPointerException
        // here.
        for (GrowthTask task : growth_tasks)
        {
            // The bound is strict, so a task with id exactly 100 is left out.
            if(task.taskId < 100)
            {
                shows.add(task);
            }
        }
        return shows;
    }


    /**
     * Holds one list of GainedPointsUser entries plus the hasNext flag sent with it.
     */
    public static class GainedPointsInfo {

        @b7.c_2("has_next")
        public boolean hasNext;
        @b7.c_2("datas")
        public List<GainedPointsUser> datas;


    }

    public static class GainedPointsUser {

        @b7.c_2("uid")
        public int userId;
        @b7.c_2("name")
        public String name;
        @b7.c_2("gain_points")
        public int gainPoints;
        @b7.c_2("due_soon")
        public boolean dueSoon;

    }

    public static class LevelUpgradeHint {

        @b7.c_2("level")
        public int level;
        @b7.c_2("cat_name")
        public String catName;
        @b7.c_2("content")
        public String content;


    }

    public static class UnlockHint {

        @b7.c_2("content")
        public String content;
        @b7.c_2("is_display_button")
        public boolean displayButton;

    }

    public static class CatInfo {

        @b7.c_2("nickname")
        public String nickname;
        @b7.c_2("age")
        public String age;
        @b7.c_2("avatar_url")
        public String avatarUrl;
        @b7.c_2("create_dt")
        public String createDate;

    }

    public static class SignInfo {

        @b7.c_2("hint")
        public SignHint hint;
        @b7.c_2("tips")
        public String tips;
        @b7.c_2("days")
        public int days;
        @b7.c_2("max_days")
        public int maxDays;
        @b7.c_2("points")
        public List<Integer> points;

    }

    public static class SignHint {

        @b7.c_2("tips")
        public String tips;
        @b7.c_2("title")
        public String title;
        @b7.c_2("days")
        public int days;
        @b7.c_2("gain_points")
        public int gainPoints;
    }

    public static class MallGoods {

        @b7.c_2("name")
        public String name;
        @b7.c_2("img_url")
        public String imageUrl;
        @b7.c_2("web_url")
        public String webUrl;
        @b7.c_2("price")
        public int price;
        /**
         * price and rmbPrice are separate fields of different types; neither is derived from the
         * other here.
         */
        @b7.c_2("rmb_price")
        public double rmbPrice;

    }

    public static class BgPackTip {

        @b7.c_2("uid")
        public int userId;
        @b7.c_2("content")
        public String content;
    }

    /**
     * This one task type is shared by growth_tasks, daily_tasks and daily_tasks_more, so a field
     * change here affects all three lists.
     */
    public static class GrowthTask {

        @b7.c_2("task_id")
        public int taskId;
        @b7.c_2("title")
        public String title;
        @b7.c_2("status")
        public int status;
        @b7.c_2("details")
        public String details;
        @b7.c_2("reward")
        public String reward;
        @b7.c_2("img_url")
        public String imageUrl;
        @b7.c_2("jump_uid")
        public int jumpUid;
        @b7.c_2("jump_value")
        public String jumpValue;
    }

    public static class Promo {

        @b7.c_2("img_url")
        public String imageUrl;
        @b7.c_2("uid")
        public int userId;
        @b7.c_2("jump_uid")
        public int jumpUid;
        @b7.c_2("jump_value")
        public String jumpValue;
    }
}
