/*
 * Gson response model for skin-care notification settings: a list of schedules, each with an hour,
 * a minute, a list of weekdays and a uid, plus a shared title, content and max_count.
 */
package org.c2h4.afei.beauty.SkinNotification.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SkinNotificationItemModel extends BaseResponse {

    public static class NotifiSchedule {
        @SerializedName("hour")
        public  int hour;
        @SerializedName("minute")
        public  int minute;
        @SerializedName("weeks")
        public  List<Integer> weeks;

        /**
         * Keeps -1 when the JSON has no uid, because Gson builds this class through its
         * no-argument constructor and runs the field initializer.
         */
        @SerializedName("uid")
        public  int uid = -1;

    }

    @SerializedName("notifis")
    public  List<NotifiSchedule>  notifis;

    @SerializedName("content")
    public String content;
    @SerializedName("title")
    public String title;
    @SerializedName("max_count")
    public int max_count;

    @Override
    public String toString() {
        // The string shows only notifis and the inherited BaseResponse fields; title, content and
        // max_count are left out.
        return "SkinNotificationItemModel{" +
                "notifis=" + notifis +
                ", is_blocked=" + is_blocked +
                ", is_login=" + is_login +
                ", retcode=" + retcode +
                ", retmsg='" + retmsg + '\'' +
                ", uuid='" + uuid + '\'' +
                ", pointHint=" + pointHint +
                '}';
    }
}
