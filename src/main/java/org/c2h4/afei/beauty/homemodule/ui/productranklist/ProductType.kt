/*
 * Pairs a ranking type's alias and uid with its paged flow of list items.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class ProductType(
    val alias: String,
    val typeUid: Int,
    val list: Flow<PagingData<ListItem>>,
)
