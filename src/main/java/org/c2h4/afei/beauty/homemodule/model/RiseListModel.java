package org.c2h4.afei.beauty.homemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class RiseListModel extends BaseResponse {

    @c_2("prods")
    public List<Object> prods;

    /**
     * A primitive boolean, so it reads false unless assigned.
     */
    @c_2("has_next")
    public boolean hasNext;

}
