package org.c2h4.afei.beauty.custom.model

/**
 * 模块四，4个圆形卡片
 * @property item Item：数据
 * @property parent Partition：上级
 * @property partOrder Int：上级partition的order
 * @property order Int：集合位置
 */
data class RowFourCircle(
    val item: NewCustomHomeData.Partition.Item,
    val parent: NewCustomHomeData.Partition,
    val partOrder: Int,
    val order: Int,
)
