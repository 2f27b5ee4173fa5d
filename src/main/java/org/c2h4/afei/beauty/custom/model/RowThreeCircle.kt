/*
 * Holds one partition item with its parent partition and position indexes for a three-circle row,
 * and forwards click and exposure reporting to a RecordingTracker owned by each instance.
 */
package org.c2h4.afei.beauty.custom.model

import exposure.tracker.ExposureReporter
import org.c2h4.afei.beauty.analysis.RecordingTracker

/**
 * 模块三，3个圆形卡片
 * @property item Item：数据
 * @property parent Partition：上级
 * @property partOrder Int：上级partition的order
 * @property order Int：集合位置
 */
data class RowThreeCircle(
    val item: NewCustomHomeData.Partition.Item,
    val parent: NewCustomHomeData.Partition,
    val partOrder: Int,
    val order: Int,
) : ExposureReporter {

    /**
     * Declared in the body, so equals, hashCode and toString ignore it, and copy() builds a fresh
     * tracker without the earlier inserted ids.
     */
    private val analysis = RecordingTracker()
    fun recordEvent(serviceName: String, label: String, eventParameter: String, onDbInsert: (Int) -> Unit) {
        analysis.recordClick(serviceName, label, eventParameter, onDbInsert)
    }

    fun getRecordedIds(): List<Int> = analysis.insertedIds

    override fun reportExposure(
        serviceName: String, label: String, eventParameter: String, eventValue: Int?, onDbInsert: (insertRowId: Int) -> Unit
    ): Boolean = analysis.reportExposure(serviceName, label, eventParameter, eventValue, onDbInsert)
}
