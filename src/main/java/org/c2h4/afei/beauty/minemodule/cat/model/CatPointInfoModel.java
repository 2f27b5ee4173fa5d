package org.c2h4.afei.beauty.minemodule.cat.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

/**
 * Response that carries only the cat's point total, as a plain int.
 */
public class CatPointInfoModel extends BaseResponse{

    @c_2("points")
    public int mPoints;

}
