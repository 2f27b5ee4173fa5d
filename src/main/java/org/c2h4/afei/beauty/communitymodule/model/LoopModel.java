/*
 * Reply model for the "promos" list, holding Ads entries, each parsed with the field mapping
 * declared in Ads.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class LoopModel extends BaseResponse {

    @SerializedName("promos")
    public List<Ads> mList;

}
