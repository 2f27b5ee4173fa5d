/*
 * Models the rows of a paged product ranking list, each either a product or a login prompt tied to
 * a page, and each carrying an integer key. Equality and hashing use only the wrapped product or
 * the page number, never the key.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import org.c2h4.afei.beauty.homemodule.model.ProductRankingListModel

sealed class ListItem(val key: Int) {
    class ProductItem(val data: ProductRankingListModel.Product) : ListItem(data.prodUid ?: 0) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductItem) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "ProductItem(data=$data)"
        }
    }

    /**
     * The key is the negated page number, so page 3 gives key -3.
     */
    class NeedLoginItem(val page: Int) : ListItem(-page) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NeedLoginItem) return false

            if (page != other.page) return false

            return true
        }

        override fun hashCode(): Int {
            return page
        }

        override fun toString(): String {
            return "NeedLogin(page=$page)"
        }
    }
}
