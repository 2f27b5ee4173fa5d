/*
 * Gson-mapped response holding a list of notices, each with a title, an int uid, body content and
 * the text for its button; the list is null when the "notices" key is absent.
 */
package org.c2h4.afei.beauty.base.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class NoticeModel extends BaseResponse {
    public static class NoticeItem {
        @com.google.gson.annotations.SerializedName("title")
        public String title;
        @com.google.gson.annotations.SerializedName("uid")
        public int uid;
        @com.google.gson.annotations.SerializedName("content")
        public String content;
        @com.google.gson.annotations.SerializedName("button_text")
        public String buttonText;
    }

    @com.google.gson.annotations.SerializedName("notices")
    public List<NoticeItem> notices;
}
