package org.c2h4.afei.beauty.splash;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class PreFetchModel  extends BaseResponse {

    /**
     * The queue can be null or empty, so check it before iterating.
     */
    @c_2("prefetch_queue")
    public List<String> prefetchQueue;

}
