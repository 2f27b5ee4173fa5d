package org.c2h4.afei.beauty.custom.model

/***
 * @property item Item
 * @property parent Partition
 * @property partOrder Int
 * @property order Int
 */
data class RowOneSquare(
    val item: NewCustomHomeData.Partition.Item,
    val parent: NewCustomHomeData.Partition,
    val partOrder: Int,
    val order: Int,
)
