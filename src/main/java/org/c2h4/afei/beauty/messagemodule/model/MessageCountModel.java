package org.c2h4.afei.beauty.messagemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class MessageCountModel extends BaseResponse {

    @SerializedName("sys_noti_unread_cnt")
    public int mSysUnreadCnt;
    @SerializedName("comm_noti_unread_cnt")
    public int mCommUnreadCnt;
    @SerializedName("like_noti_unread_cnt")
    public int mLikeUnReadCnt;
}
