package org.c2h4.afei.beauty.base.model;

import com.lzy.okgo.model.BaseResponse;

/**
 * splashMode and focusMode are plain strings, and this class does not check their values.
 */
public class SystemConfigModel extends BaseResponse {

    /**
     * 启屏图片如何展示
     */
    @b7.c_2("splash_mode")
    public String splashMode;

    /**
     * 自动曝光模式
     */
    @b7.c_2("auto_exposure_mode")
    public boolean autoExposureMode;

    /**
     * 曝光度
     */
    @b7.c_2("exposure")
    public int exposure;

    /**
     * 对焦模式
     */
    @b7.c_2("focus_mode")
    public String focusMode;
}
