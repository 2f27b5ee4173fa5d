package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

/**
 * Reply to ReleasePostDataSource.uploadImage. The key field is its only field.
 */
public class ReleasePostModel extends BaseResponse {

    @c_2("key")
    public String mKey;
}
