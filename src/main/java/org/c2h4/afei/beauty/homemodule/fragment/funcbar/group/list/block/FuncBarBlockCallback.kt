/*
 * Lets a child page ask its parent block to move to the next page.
 */
package org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.block

interface FuncBarBlockCallback {
    fun playNext(key: String)
}
