/*
 * Contract for anything that reports whether a review feature is enabled.
 */
package org.c2h4.afei.beauty.utils

interface ReviewPolicy {
    fun isEnabled(): Boolean
}
