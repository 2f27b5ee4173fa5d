package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * Same entry type as CommonModel.mPosts, read from the same posts key.
 */
public class IndividualPostModel extends BaseResponse {

    @c_2("posts")
    public List<CommonModel.CommonPost> mList;
}
