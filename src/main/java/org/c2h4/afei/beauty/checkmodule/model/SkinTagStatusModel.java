/*
 * Holds one tag's uid, name, type and a use count, all parsed by Gson.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class SkinTagStatusModel extends BaseResponse {

    @SerializedName("uid")
    public int uid;
    @SerializedName("name")
    public String name;
    @SerializedName("tag_type")
    public int tag_type;
    /**
     * Stays 0 when the JSON omits the key.
     */
    @SerializedName("diag_use_count")
    public int diag_use_count=0;
}
