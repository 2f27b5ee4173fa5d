/*
 * Parses an upload reply; the JSON url value is stored in mAvatarUrl.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

public class Upload extends BaseResponse {

    @com.google.gson.annotations.SerializedName("url")
    public String mAvatarUrl;
}
