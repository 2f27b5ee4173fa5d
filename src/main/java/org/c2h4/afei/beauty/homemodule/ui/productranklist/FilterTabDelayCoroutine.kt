/*
 * Suspends the calling coroutine for leastTime milliseconds without blocking its thread.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import kotlinx.coroutines.delay

suspend fun filterTabDelay(leastTime: Long) = delay(leastTime)
