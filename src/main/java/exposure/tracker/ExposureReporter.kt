package exposure.tracker

/**
 * 曝光上报接口
 */
interface ExposureReporter {
    /**
     * 上报数据
     */
    fun reportExposure(
        type: String,
        page: String,
        source: String,
        count: Int? = 0,
        callback: (code: Int) -> Unit = {}): Boolean
}
