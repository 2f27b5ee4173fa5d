/*
 * Gson model for a share request sent from a web page. channelType and contentType hold the int
 * codes declared here, and content carries the title, description, image URL and link.
 */
package org.c2h4.afei.beauty.base;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class ShareFromH5 extends BaseResponse {


    /** 分享渠道 */

    public static final int SINA = 0;
    public static final int WEIXIN = 1;
    public static final int WEIXIN_CIRCLE = 2;
    /**
     * The channel codes skip 3, so they cannot be used as contiguous array indexes.
     */
    public static final int QQ = 4;
    public static final int QZONE = 5;

    /** 分享类型 */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE_LOCAL = 1;

    /**
     * The type codes skip 2 and 3 between TYPE_IMAGE_LOCAL and TYPE_WEB_URL.
     */
    public static final int TYPE_WEB_URL = 4;

    public static class ShareContent {

        @SerializedName("description")
        public String description;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;
    }

    @SerializedName("channel_type")
    public int channelType;

    @SerializedName("content")
    public ShareFromH5.ShareContent content;

    @SerializedName("content_type")
    public int contentType;

}
