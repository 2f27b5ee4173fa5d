package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class UpgradeRecordModel extends BaseResponse {

    @b7.c_2("has_next")
    public boolean mHasNext;
    /**
     * Records come grouped by yearMonth, and each group carries its own RecordItem list.
     */
    @b7.c_2("diagnosis")
    public List<MonthRecord> mOrderList;
    /**
     * This flag belongs to the whole response, apart from the hasVisualSkin flag on each record.
     */
    @b7.c_2("visual_skin_status")
    public boolean visual_skin_status;

    public static class MonthRecord {

        @b7.c_2("year_month")
        public String yearMonth;
        @b7.c_2("lists")
        public List<RecordItem> records;

    }

    public static class RecordItem {

        @b7.c_2("remark")
        public String remark;
        @b7.c_2("score")
        public int score;
        @b7.c_2("create_dt")
        public String createDate;
        @b7.c_2("uid")
        public int userId;
        @b7.c_2("has_visual_skin")
        public boolean hasVisualSkin;
        @b7.c_2("tags")
        public List<String> tags;

    }
}
