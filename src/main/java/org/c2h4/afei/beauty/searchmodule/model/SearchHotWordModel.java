package org.c2h4.afei.beauty.searchmodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * The hot words are plain strings under the key words; the list can be null or empty.
 */
public class SearchHotWordModel extends BaseResponse {

    @c_2("words")
    public List<String> hotWords;

}
