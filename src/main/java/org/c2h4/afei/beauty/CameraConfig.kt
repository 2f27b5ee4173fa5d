/*
 * Holds mutable camera settings as static JVM fields; first access to the object runs
 * SystemApi.loadSystemConfig, while init separately calls SystemApi.reportMachineType.
 */
package org.c2h4.afei.beauty

import app.api2.SystemApi

object CameraConfig {
    init {
        SystemApi.loadSystemConfig()
    }
    @JvmField var focusMode = "focus_mode_continuous_picture"
    @JvmField var flashMode = "flash_on"
    @JvmField var zoomLevel = 0
    @JvmField var flashEnabled = false
    @JvmField var defaultFlashMode="flash_on"
    @JvmField var torchEnabled=false
    @JvmField var previewWidth=  0
    @JvmField var previewHeight=0
    @JvmStatic
    fun init(){
        SystemApi.reportMachineType()
    }
}
