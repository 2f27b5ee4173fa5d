package org.c2h4.afei.beauty.messagemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

public class MessageListModel extends BaseResponse {
    @c_2("notifications")
    public Notifications mNotifications;

    public static class Notifications {
        @c_2("system")
        public NotificationGroup system;
        @c_2("comment")
        public NotificationGroup comment;
        @c_2("like")
        public NotificationGroup like;
    }

    public static class NotificationGroup {
        @c_2("unread_cnt")
        public int unreadCnt;
        @c_2("has_next")
        public boolean hasNext;
        @c_2("ori_timestamp")
        public long oriTimestamp;
        @c_2("list")
        public List<NotificationItem> list;
    }

    public static class NotificationItem {
        @c_2("action")
        public int action;
        @c_2("content")
        public String content;
        @c_2("img_url")
        public String imgUrl;
        @c_2("jump_uid")
        public int jumpUid;
        @c_2("jump_value")
        public String jumpValue;
        @c_2("initiator")
        public AuthorModel initiator;
        @c_2("new_uid")
        public int newUid;
        @c_2("relation_uid")
        public int relationUid;
        @c_2("ori_uid")
        public int oriUid;
        @c_2("ori_content")
        public String oriContent;
        @c_2("valid_dt")
        public String validDt;
        @c_2("ori_complete")
        public boolean oriComplete;
        @c_2("new_content")
        public String newContent;
        @c_2("new_complete")
        public boolean newComplete;
        @c_2("relation_type")
        public int relationType;
        @c_2("domain")
        public int domain;
        @c_2("create_dt")
        public String createDate;
        public long timestamp;
    }
}
