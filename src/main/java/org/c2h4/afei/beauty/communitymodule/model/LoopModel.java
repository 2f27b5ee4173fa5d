package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * Entries under the promos key, each read as Ads.
 */
public class LoopModel extends BaseResponse {

    @c_2("promos")
    public List<Ads> mList;

}
