/*
 * A function object that takes no arguments and always returns 2.
 */
package org.c2h4.afei.beauty.minemodule.activity

object ConstantTwoProvider : () -> Int {
    override fun invoke(): Int {
        return 2
    }
}
