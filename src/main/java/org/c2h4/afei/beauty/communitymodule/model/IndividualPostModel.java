/*
 * Reply model for a list of posts under "posts", reusing CommonModel.CommonPost so each entry has
 * the same fields as in CommonModel.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class IndividualPostModel extends BaseResponse {

    @SerializedName("posts")
    public List<CommonModel.CommonPost> mList;
}
