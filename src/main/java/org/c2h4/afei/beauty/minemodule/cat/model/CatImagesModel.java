/*
 * Gson maps a JSON response describing a set of cat images onto public fields through
 * @SerializedName, on top of the shared BaseResponse fields. The nested SetupInfo carries the
 * set's hash code, uid, food entries, motion images and day and night backgrounds. The top level
 * adds the current set number and a list of download strings.
 */
package org.c2h4.afei.beauty.minemodule.cat.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class CatImagesModel extends BaseResponse{

    @SerializedName("set_up")
    public SetupInfo mSetup;
    @SerializedName("curr_img_set")
    public int mCurrImgSet;
    @SerializedName("downloads")
    public List<String> mDownLoads;

    public static class SetupInfo{

        @SerializedName("img_set_hash_code")
        public int imgSetHashCode;
        /**
         * The elements are typed as Object, so Gson fills this list with generic maps, lists,
         * strings, numbers or booleans rather than a model class.
         */
        @SerializedName("food_img_info")
        public List<Object> foodImageInfo;
        @SerializedName("motion_img_info")
        public MotionImageInfo motionImageInfo;
        @SerializedName("img_set_uid")
        public int imgSetUid;
        @SerializedName("background_img_info")
        public BackgroundImageInfo backgroundImageInfo;

    }

    public static class MotionImageInfo {

        @SerializedName("touch_img_url")
        public String touchImageUrl;
        @SerializedName("collect_img_url")
        public String collectImageUrl;
        /**
         * The elements are untyped like the food entries, so any reader must inspect each
         * element's runtime type.
         */
        @SerializedName("normal")
        public List<Object> normalImages;

    }

    public static class BackgroundImageInfo {

        @SerializedName("daytime_img_url")
        public String daytimeImageUrl;
        @SerializedName("night_img_url")
        public String nightImageUrl;
    }
}
