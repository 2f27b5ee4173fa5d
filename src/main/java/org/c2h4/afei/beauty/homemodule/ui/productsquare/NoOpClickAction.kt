/*
 * Holds a lambda that does nothing, for clicks needing no action.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

private val NoOpClickAction = {}
