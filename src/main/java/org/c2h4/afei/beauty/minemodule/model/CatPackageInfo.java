/*
 * Gson-mapped cat theme package: its uid, name, download list, buy terms, and separate daytime and
 * night image URLs and colour strings for the entrance, background, points board, food and sign-in
 * module. Sign-in rewards come as a list of normal days plus opened and unopened images for the
 * last day. Colour fields start with "#AARRGGBB" defaults that stay in place when the key is
 * missing, since Gson fills an instance built by the no-arg constructor; a key sent as null still
 * overwrites them with null. Food images come with min–max ranges, and normal images come with
 * integer weights.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class CatPackageInfo  extends BaseResponse {

    public static final int DEFAULT_THEME_UID = 1;

    /**
     * One normal sign-in day: its image and the points it gives.
     */
    public static class SignInReward{
        @SerializedName("img_url")
        public String imgUrl;

        @SerializedName("points")
        public int points;
    }

    public static class LastDayImages{
        @SerializedName("opened_img_url")
        public String openedImgUrl;

        /**
         * The JSON key is spelled "unopend_img_url", and the annotation must keep that spelling
         * for the field to bind.
         */
        @SerializedName("unopend_img_url")
        public String unopenedImgUrl;
    }

    /**
     * normal lists the regular days, and lastDay holds only the two images for the final day.
     */
    public static class SignInPointsInfo{
        @SerializedName("normal")
        public List<SignInReward> normal;

        @SerializedName("last_day")
        public LastDayImages lastDay;
    }

    /**
     * Each entry pairs an int min and max with a daytime food image and daytime and night ball
     * images.
     */
    public static class FoodImage{
        @SerializedName("daytime_food_img_url")
        public String daytimeFoodImgUrl;

        @SerializedName("min")
        public int min;

        @SerializedName("max")
        public int max;

        @SerializedName("daytime_ball_img_url")
        public String daytimeBallImgUrl;

        @SerializedName("night_ball_img_url")
        public String nightBallImgUrl;
    }

    /**
     * Pairs an image URL with an integer weight.
     */
    public static class NormalImage{
        @SerializedName("img_url")
        public String imgUrl;

        @SerializedName("weight")
        public int weight;
    }



    @SerializedName("uid")
    public int uid;

    @SerializedName("name")
    public String name;

    /**
     * Plain strings, one per download entry.
     */
    @SerializedName("downloads")
    public List<String> downloads;

    @SerializedName("daytime_entrance_img_url")
    public String daytime_entrance_img_url;

    @SerializedName("night_entrance_img_url")
    public String night_entrance_img_url;

    /**
     * buy_way and buy_cost are ints that Gson sets to 0 when absent.
     */
    @SerializedName("buy_way")
    public int buy_way;

    @SerializedName("buy_cost")
    public int buy_cost;

    @SerializedName("touch_img_url")
    public String touch_img_url;

    @SerializedName("collect_img_url")
    public String collect_img_url;



    @SerializedName("daytime_bg_img_url")
    public String daytime_bg_img_url;

    @SerializedName("night_bg_img_url")
    public String night_bg_img_url;

    /**
     * The daytime top text defaults to dark grey (#FF323232) and the night one to opaque white, so
     * text still shows when the server leaves them out.
     */
    @SerializedName("daytime_top_font_color")
    public String daytime_top_font_color = "#FF323232";

    @SerializedName("night_top_font_color")
    public String night_top_font_color = "#FFFFFFFF";

    @SerializedName("daytime_points_board_img_url")
    public String daytime_points_board_img_url;

    @SerializedName("night_points_board_img_url")
    public String night_points_board_img_url;

    @SerializedName("daytime_points_board_font_color")
    public String daytime_points_board_font_color = "#FFFFFFFF";

    @SerializedName("night_points_board_font_color")
    public String night_points_board_font_color = "#FFFFFFFF";

    /**
     * The Java name pointsInfo is bound to the "sign_in_points_info" key.
     */
    @SerializedName("sign_in_points_info")
    public SignInPointsInfo pointsInfo;

    @SerializedName("daytime_food_font_color")
    public String daytime_food_font_color = "#FFFFFFFF";

    @SerializedName("night_food_font_color")
    public String night_food_font_color = "#FFFFFFFF";

    /**
     * Lists of ranged food images and weighted normal images, each null if the key is missing.
     */
    @SerializedName("food_img_info")
    public List<FoodImage> food_img_info;

    @SerializedName("normal_img_info")
    public List<NormalImage> normal_img_info;





    /**
     * These fields are bound by their annotations, not their names: for example, dayDissapearUrl
     * reads the daytime hourglass image and dayHeadSignUrl the daytime received image.
     */
    @SerializedName("daytime_sign_in_module_title_img_url")
    public String dayTitleIcon;
    @SerializedName("daytime_sign_in_module_title_help_img_url")
    public String dayHelpIconUrl;
    @SerializedName("daytime_points_hourglass_img_url")
    public String dayDissapearUrl;
    @SerializedName("daytime_sign_in_module_received_img_url")
    public String dayHeadSignUrl;
    /**
     * The night set mirrors the daytime set above key for key.
     */
    @SerializedName("night_sign_in_module_title_img_url")
    public String nightTitleIcon;
    @SerializedName("night_sign_in_module_title_help_img_url")
    public String nightHelpIconUrl;
    @SerializedName("night_points_hourglass_img_url")
    public String nightDissapearUrl;
    /**
     * The sign-in colours that follow share their defaults between day and night; "#33A06F4C" is
     * the progress colour "#FFA06F4C" with alpha 0x33, about 20% opaque.
     */
    @SerializedName("night_sign_in_module_received_img_url")
    public String nightHeadSignUrl;

    // daytime_sign_in_module_bg_color
    @SerializedName("daytime_sign_in_module_bg_color")
    public String daytime_sign_in_module_bg_color = "#FFF5F5F5";
    // night_sign_in_module_bg_color	String	深色
    @SerializedName("night_sign_in_module_bg_color")
    public String night_sign_in_module_bg_color = "#FFF5F5F5";


    // daytime_sign_in_module_days_fonts_color	String	浅色
    @SerializedName("daytime_sign_in_module_days_fonts_color")
    public String colorDaySignNum = "#FFF5F5F5";

    // night_sign_in_module_days_fonts_color	String	深色
    @SerializedName("night_sign_in_module_days_fonts_color")
    public String colornightSignNum = "#FFF5F5F5";

    // daytime_sign_in_module_no_sgin_circle_color	String	浅色
    @SerializedName("daytime_sign_in_module_no_sgin_circle_color")
    public String colorDayNoSignCircle = "#FFFAE6BE";
    // night_sign_in_module_no_sgin_circle_color	String	深色
    @SerializedName("night_sign_in_module_no_sgin_circle_color")
    public String colorKnightNoSignCircle = "#FFFAE6BE";

    // daytime_sign_in_module_progress_bar_color	String	浅色
    @SerializedName("daytime_sign_in_module_progress_bar_color")
    public String colorDayProgress = "#FFA06F4C";

    // night_sign_in_module_progress_bar_color	String	深色
    @SerializedName("night_sign_in_module_progress_bar_color")
    public String colornightProgress = "#FFA06F4C";

    // daytime_sign_in_module_unreceived_points_bg_color	String	浅色
    @SerializedName("daytime_sign_in_module_unreceived_points_bg_color")
    public String dayKgBgColor = "#FFA06F4C";

    // night_sign_in_module_unreceived_points_bg_color	String	深色
    @SerializedName("night_sign_in_module_unreceived_points_bg_color")
    public String nightKgBgColor = "#FFA06F4C";

    // daytime_sign_in_module_progress_bar_bg_color	String	浅色
    @SerializedName("daytime_sign_in_module_progress_bar_bg_color")
    public String colorDayProgressBg = "#33A06F4C";

    //深色night_sign_in_module_progress_bar_bg_color	String	深色
    @SerializedName("night_sign_in_module_progress_bar_bg_color")
    public String colorNightProgressBg = "#33A06F4C";

    // daytime_sign_in_module_received_points_bg_color	String	浅色
    @SerializedName("daytime_sign_in_module_received_points_bg_color")
    public String colorDaySignPointBgColor = "#FFB4B4B4";

    // night_sign_in_module_received_points_bg_color	String	深色
    @SerializedName("night_sign_in_module_received_points_bg_color")
    public String colorNightSignPointBgColor = "#FFB4B4B4";


}
