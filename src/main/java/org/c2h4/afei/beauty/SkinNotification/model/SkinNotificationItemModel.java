package org.c2h4.afei.beauty.SkinNotification.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SkinNotificationItemModel extends BaseResponse {

    public static class NotifiSchedule {
        @c_2("hour")
        public  int hour;
        @c_2("minute")
        public  int minute;
        @c_2("weeks")
        public  List<Integer> weeks;

        @c_2("uid")
        public  int uid = -1;

    }

    @c_2("notifis")
    public  List<NotifiSchedule>  notifis;

    @c_2("content")
    public String content;
    @c_2("title")
    public String title;
    @c_2("max_count")
    public int max_count;

    /**
     * Lists notifis and the inherited response fields; content, title and max_count are not
     * included.
     */
    @Override
    public String toString() {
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
