/*
 * Calls the given tab-switching callback with the index and does nothing else.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

fun filterTabSwitch(switchTab: (Int) -> Unit, index: Int) = switchTab(index)
