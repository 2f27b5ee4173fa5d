/*
 * Selector that ignores its argument and always returns null.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

val NullTypeSelector: (index: Any?) -> Nothing? = { null }
