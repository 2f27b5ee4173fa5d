package org.c2h4.afei.beauty.minemodule.cat.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * Response for the cat image screen. mCurrImgSet and mDownLoads sit beside the setup block, not
 * inside it.
 */
public class CatImagesModel extends BaseResponse{

    @c_2("set_up")
    public SetupInfo mSetup;
    @c_2("curr_img_set")
    public int mCurrImgSet;
    @c_2("downloads")
    public List<String> mDownLoads;

    /**
     * One image set's setup. Food and normal motion entries are untyped Object lists, so callers
     * must cast each item.
     */
    public static class SetupInfo{

        @c_2("img_set_hash_code")
        public int imgSetHashCode;
        @c_2("food_img_info")
        public List<Object> foodImageInfo;
        @c_2("motion_img_info")
        public MotionImageInfo motionImageInfo;
        @c_2("img_set_uid")
        public int imgSetUid;
        @c_2("background_img_info")
        public BackgroundImageInfo backgroundImageInfo;

    }

    public static class MotionImageInfo {

        @c_2("touch_img_url")
        public String touchImageUrl;
        @c_2("collect_img_url")
        public String collectImageUrl;
        @c_2("normal")
        public List<Object> normalImages;

    }

    public static class BackgroundImageInfo {

        @c_2("daytime_img_url")
        public String daytimeImageUrl;
        @c_2("night_img_url")
        public String nightImageUrl;
    }
}
