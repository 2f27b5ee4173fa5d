package org.c2h4.afei.beauty.base.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class NoticeModel extends BaseResponse {
    public static class NoticeItem {
        @b7.c_2("title")
        public String title;
        @b7.c_2("uid")
        public int uid;
        @b7.c_2("content")
        public String content;
        @b7.c_2("button_text")
        public String buttonText;
    }

    /**
     * Stays null until set, so readers must handle null as well as an empty list.
     */
    @b7.c_2("notices")
    public List<NoticeItem> notices;
}
