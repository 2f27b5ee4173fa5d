/*
 * Carries the prefetch_queue list of strings returned by the splash prefetch request.
 */
package org.c2h4.afei.beauty.splash;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class PreFetchModel  extends BaseResponse {

    @SerializedName("prefetch_queue")
    public List<String> prefetchQueue;

}
