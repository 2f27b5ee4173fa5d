/*
 * Carries the hot search words from the "words" key as plain strings.
 */
package org.c2h4.afei.beauty.searchmodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SearchHotWordModel extends BaseResponse {

    @SerializedName("words")
    public List<String> hotWords;

}
