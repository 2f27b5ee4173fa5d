/*
 * Holds a named question set parsed by Gson, with each question's ids, text, image URL and option
 * strings.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SkinTagQuesstionModel extends BaseResponse{

    @SerializedName("name")
    public String name;

    @SerializedName("share_code")
    public String share_code;
    /**
     * Gson fills info from the JSON key questions; the field is null when that key is absent.
     */
    @SerializedName("questions")
    public List<QuestionModel> info;

    public static class QuestionModel {

        /**
         * Gson sets every field below only from the key in its annotation.
         */
        @SerializedName("que_uid")
        public int queUid;
        @SerializedName("type_uid")
        public int typeUid;
        @SerializedName("que_img_url")
        public String queImgUrl;
        @SerializedName("required")
        public boolean required;
        @SerializedName("name")
        public String name;
        @SerializedName("his_answer")
        public String hisAnswer;
        @SerializedName("content")
        public String content;
        @SerializedName("options")
        public List<String> options;
    }
    /**
     * selected has no annotation, so Gson fills it only from a key literally named selected;
     * otherwise it stays false.
     */
    public static class QuestionContentModel {

        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("content")
        public String content;
        public boolean selected;
    }
}
