package org.c2h4.afei.beauty.communitymodule.model;

import androidx.annotation.Keep;

import b7.c_2;

@Keep
public class Ads {

    @c_2("uid")
    public int uid;
    @c_2("img_url")
    public String imgUrl;
    @c_2("jump_uid")
    public int jumpUid;
    @c_2("total_times")
    public int totalTimes;
    @c_2("daily_times")
    public int dailyTimes;
    @c_2("has_reduce_times")
    public boolean hasReduceTimes;
    @c_2("timeslot_ms")
    public int timeSlot;
    @c_2("probability")
    public int probability;
    @c_2("jump_value")
    public String jumpValue;
    @c_2("resource_url")
    public String resourceUrl;
    @c_2("button_text")
    public String buttonText;
    /**
     * Holds one of IMG, GIF or MEDIA below (1, 2 or 3).
     */
    @c_2("resource_type")
    public int resourceType;//1 图片 2 gif 3 MP4
    @c_2("is_full_screen")
    public boolean isFullScreen;

    public static final int IMG = 1;
    public static final int GIF = 2;
    public static final int MEDIA = 3;

    /**
     * Has no key annotation, unlike the fields above.
     */
    public String title;

    /**
     * jumpValue must be non-null here, or trim throws NullPointerException.
     */
    public String getJumpValue() {
        return jumpValue.trim();
    }
}
