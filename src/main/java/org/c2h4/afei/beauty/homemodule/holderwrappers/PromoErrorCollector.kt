/*
 * Handles flow errors from submitAnswer by printing the stack trace only.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

internal object PromoErrorCollector {
    suspend fun collect(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
