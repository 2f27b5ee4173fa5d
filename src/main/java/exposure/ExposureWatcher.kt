/*
 * Exposure lifecycle that ExposureScrollListener calls on visible holders. ExposureViewHolder
 * implements all of it except uploadExposure.
 */
package exposure

interface ExposureWatcher {
    /**
     * 重置曝光状态
     */
    fun reset()

    /**
     * 是否在曝光区域内
     */
    fun inExposure(): Boolean

    /**
     * 检查曝光
     */
    fun inspect()

    /**
     * 上传曝光
     */
    fun uploadExposure()

    /**
     * 上传追踪
     */
    fun uploadTrace(destroy: Boolean)
}
