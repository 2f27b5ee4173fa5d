/*
 * Gson-mapped response holding one total "points" count for the pet's food.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class CatFoodModel extends BaseResponse {

    @SerializedName("points")
    public int points; // 宠物食物总量
}
