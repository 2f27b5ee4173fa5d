package org.c2h4.afei.beauty.messagemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

public class MessageCountModel extends BaseResponse {

    @c_2("sys_noti_unread_cnt")
    public int mSysUnreadCnt;
    @c_2("comm_noti_unread_cnt")
    public int mCommUnreadCnt;
    @c_2("like_noti_unread_cnt")
    public int mLikeUnReadCnt;
}
