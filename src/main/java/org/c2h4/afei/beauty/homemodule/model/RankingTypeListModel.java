package org.c2h4.afei.beauty.homemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class RankingTypeListModel extends BaseResponse {

    /**
     * Typed as Object; nothing here fixes the element type.
     */
    @c_2("type_list")
    public List<Object> typeList;

}
