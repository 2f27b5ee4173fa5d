/*
 * Reply model for the image upload, holding the server's "key" string in mKey.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class ReleasePostModel extends BaseResponse {

    @SerializedName("key")
    public String mKey;
}
