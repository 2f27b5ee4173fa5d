/*
 * Holds one spot's position and severity from JSON and derives three scaled copies of that
 * position. Each compute method writes its own array from location using one formula with a
 * different scale, so it must run after location is filled.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkinSpotModel implements Serializable {
    private static final long serialVersionUID = 6500599509748329120L;

    @SerializedName("loct")
    public double[] location = new double[2];
    @SerializedName("severity")
    public int severity;


    public double[] location2 = new double[2];
    public double[] location3 = new double[2];
    public double[] location4 = new double[2];

    public void computeLocation3() {
        // The x value is mirrored. With a scale of 236, location (37, 58) gives (437-37)*236/472 =
        // 200 and (58+42)*236/472 = 50. All the arithmetic is done in double, because location is
        // double.
        location3[0] =  (401 - location[0]+36)*(org.c2h4.afei.beauty.utils.CommonUtils.scaleByWidth(235))/472;
        location3[1] = (location[1]+42)*(org.c2h4.afei.beauty.utils.CommonUtils.scaleByWidth(235))/472;
    }

    public void computeLocation4() {
        location4[0] =  (401 - location[0]+36)*(org.c2h4.afei.beauty.utils.CommonUtils.scaleByWidth(152))/472;
        location4[1] = (location[1]+42)*(org.c2h4.afei.beauty.utils.CommonUtils.scaleByWidth(152))/472;
    }

    public void computeLocation2() {
        location2[0] = (401 - location[0]+36)*(org.c2h4.afei.beauty.utils.CommonUtils.dpToPxInt(91.0F))/472;
        location2[1] = (location[1]+42)*(org.c2h4.afei.beauty.utils.CommonUtils.dpToPxInt(91.0F))/472;
    }
}
