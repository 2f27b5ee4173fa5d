/*
 * Wraps one tag, parsed by Gson from the key tag, holding its uid, name and type.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class TagModel extends BaseResponse {

    /**
     * Null when the JSON has no tag key.
     */
    @SerializedName("tag")
    public TagBean bean;

    public static class TagBean {

        @SerializedName("uid")
        public int uid;
        @SerializedName("name")
        public String name;
        @SerializedName("tag_type")
        public int tagType;
    }
}
