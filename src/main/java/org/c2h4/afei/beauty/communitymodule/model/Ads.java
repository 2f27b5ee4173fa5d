/*
 * Gson model for one promotional item; LoopModel returns a list of these under "promos".
 * @SerializedName maps the snake_case JSON keys onto the fields. @Keep stops shrinking tools from
 * removing or renaming the fields, which reflection-based parsing needs.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Ads {

    @SerializedName("uid")
    public int uid;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("jump_uid")
    public int jumpUid;
    @SerializedName("total_times")
    public int totalTimes;
    @SerializedName("daily_times")
    public int dailyTimes;
    @SerializedName("has_reduce_times")
    public boolean hasReduceTimes;
    /**
     * The JSON key ends in _ms, but the value is stored as a plain int named timeSlot.
     */
    @SerializedName("timeslot_ms")
    public int timeSlot;
    @SerializedName("probability")
    public int probability;
    @SerializedName("jump_value")
    public String jumpValue;
    @SerializedName("resource_url")
    public String resourceUrl;
    @SerializedName("button_text")
    public String buttonText;
    @SerializedName("resource_type")
    public int resourceType;//1 图片 2 gif 3 MP4
    @SerializedName("is_full_screen")
    public boolean isFullScreen;

    /**
     * These constants match the codes noted on resourceType, so compare resourceType against them
     * rather than raw numbers.
     */
    public static final int IMG = 1;
    public static final int GIF = 2;
    public static final int MEDIA = 3;

    public String title;

    /**
     * Returns jumpValue with surrounding whitespace removed; the field itself keeps the raw value.
     */
    public String getJumpValue() {
        return jumpValue.trim();
    }
}
