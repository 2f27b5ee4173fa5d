/*
 * Reply model for a list of topics with unread counts. It holds a total under unread_cnt_sum and
 * an unread_cnt on each topic entry.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class FocusModel extends BaseResponse {

    /**
     * The total comes from the reply itself; nothing here sums the per-topic unreadCount values.
     */
    @SerializedName("unread_cnt_sum")
    public int mUnReadCntSum;
    @SerializedName("topics")
    public List<FocusTopic> mList;

    public static class FocusTopic{
        @SerializedName("uid")
        public int uid;
        @SerializedName("content")
        public String content;
        @SerializedName("create_dt")
        public String createDate;
        @SerializedName("unread_cnt")
        public int unreadCount;
    }
}
