package org.c2h4.afei.beauty.custom.model

/**
 * 模块二，两个方形卡片
 * @property item Item
 * @property parent Partition
 * @property top Int
 * @property partOrder Int
 * @property order Int
 */
data class RowTwoSquare(
    val item: NewCustomHomeData.Partition.Item,
    val parent: NewCustomHomeData.Partition,
    val top: Int,
    val partOrder: Int,
    val order: Int,
)
