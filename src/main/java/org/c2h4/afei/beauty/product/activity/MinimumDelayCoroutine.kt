/*
 * Suspends the caller for leastTime milliseconds; zero or negative returns immediately.
 */
package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.delay

suspend fun minimumDelay(leastTime: Long) = delay(leastTime)
