/*
 * Gson-mapped reply to claiming a level, with a points hint giving a title, the points gained and
 * the cat's name.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class CatGradeReceiveModel extends BaseResponse {

    @SerializedName("points_hint")
    public PointsHint points_hint;

    public static class PointsHint {
        @SerializedName("title")
        public String title;

        @SerializedName("gain_points")
        public int gainPoints;

        @SerializedName("cat_name")
        public String catName;
    }
}
