/*
 * Gson-mapped response with splash and camera settings: a splash mode, an auto-exposure flag, an
 * exposure value and a focus mode, the two modes kept as raw strings.
 */
package org.c2h4.afei.beauty.base.model;

import com.lzy.okgo.model.BaseResponse;

public class SystemConfigModel extends BaseResponse {

    /**
     * 启屏图片如何展示
     */
    @com.google.gson.annotations.SerializedName("splash_mode")
    public String splashMode;

    /**
     * 自动曝光模式
     */
    @com.google.gson.annotations.SerializedName("auto_exposure_mode")
    public boolean autoExposureMode;

    /**
     * 曝光度
     */
    @com.google.gson.annotations.SerializedName("exposure")
    public int exposure;

    /**
     * 对焦模式
     */
    @com.google.gson.annotations.SerializedName("focus_mode")
    public String focusMode;
}
