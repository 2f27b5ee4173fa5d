/*
 * Parses a response whose diagnosis key holds month groups: each MonthRecord has a year_month
 * string and a list of RecordItem entries, beside the has_next and visual_skin_status flags.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class UpgradeRecordModel extends BaseResponse {

    @com.google.gson.annotations.SerializedName("has_next")
    public boolean mHasNext;
    /**
     * The key is diagnosis even though the field is named mOrderList; Gson goes by the key.
     */
    @com.google.gson.annotations.SerializedName("diagnosis")
    public List<MonthRecord> mOrderList;
    @com.google.gson.annotations.SerializedName("visual_skin_status")
    public boolean visual_skin_status;

    public static class MonthRecord {

        @com.google.gson.annotations.SerializedName("year_month")
        public String yearMonth;
        @com.google.gson.annotations.SerializedName("lists")
        public List<RecordItem> records;

    }

    public static class RecordItem {

        @com.google.gson.annotations.SerializedName("remark")
        public String remark;
        @com.google.gson.annotations.SerializedName("score")
        public int score;
        /**
         * create_dt stays a string, and tags is a plain list of strings.
         */
        @com.google.gson.annotations.SerializedName("create_dt")
        public String createDate;
        @com.google.gson.annotations.SerializedName("uid")
        public int userId;
        @com.google.gson.annotations.SerializedName("has_visual_skin")
        public boolean hasVisualSkin;
        @com.google.gson.annotations.SerializedName("tags")
        public List<String> tags;

    }
}
