package org.c2h4.afei.beauty.product.activity

/**
 * Default content type for list items: always null.
 */
public object NullResultLambda : (Any?) -> Void? {
    /**
     * Every item gets the same null content type.
     */
    override fun invoke(item: Any?): Void? = null
}
