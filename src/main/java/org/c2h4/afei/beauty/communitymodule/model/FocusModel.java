package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * mUnReadCntSum is read as its own value. Nothing here checks it against the sum of the
 * unreadCount entries.
 */
public class FocusModel extends BaseResponse {

    @c_2("unread_cnt_sum")
    public int mUnReadCntSum;
    @c_2("topics")
    public List<FocusTopic> mList;

    public static class FocusTopic{
        @c_2("uid")
        public int uid;
        @c_2("content")
        public String content;
        @c_2("create_dt")
        public String createDate;
        @c_2("unread_cnt")
        public int unreadCount;
    }
}
