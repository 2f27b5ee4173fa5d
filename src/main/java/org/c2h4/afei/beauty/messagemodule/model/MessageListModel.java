package org.c2h4.afei.beauty.messagemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.AuthorModel;

public class MessageListModel extends BaseResponse {
    @SerializedName("notifications")
    public Notifications mNotifications;

    public static class Notifications {
        @SerializedName("system")
        public NotificationGroup system;
        @SerializedName("comment")
        public NotificationGroup comment;
        @SerializedName("like")
        public NotificationGroup like;
    }

    public static class NotificationGroup {
        @SerializedName("unread_cnt")
        public int unreadCnt;
        @SerializedName("has_next")
        public boolean hasNext;
        @SerializedName("ori_timestamp")
        public long oriTimestamp;
        @SerializedName("list")
        public List<NotificationItem> list;
    }

    public static class NotificationItem {
        @SerializedName("action")
        public int action;
        @SerializedName("content")
        public String content;
        @SerializedName("img_url")
        public String imageUrl;
        @SerializedName("jump_uid")
        public int jumpUid;
        @SerializedName("jump_value")
        public String jumpValue;
        @SerializedName("initiator")
        public AuthorModel user;
        @SerializedName("new_uid")
        public int uid;
        @SerializedName("relation_uid")
        public int relationUid;
        @SerializedName("ori_uid")
        public int targetUid;
        @SerializedName("ori_content")
        public String targetContent;
        @SerializedName("valid_dt")
        public String validDt;
        @SerializedName("ori_complete")
        public boolean oriComplete;
        @SerializedName("new_content")
        public String message;
        @SerializedName("new_complete")
        public boolean newComplete;
        @SerializedName("relation_type")
        public int relationType;
        @SerializedName("domain")
        public int type;
        @SerializedName("create_dt")
        public String date;
        public long readTime;
    }
}
