/*
 * Models the brand screen's ad loading as exactly one of three states: loading, failed with a
 * Throwable, or loaded with a list of Ads.
 */
package org.c2h4.afei.beauty.brand.viewmodel

import org.c2h4.afei.beauty.communitymodule.model.Ads

sealed class BrandState {
    object LoadingState : BrandState()
    /**
     * The error is private, so outside code can reach it only through toString, equals and
     * hashCode.
     */
    data class ErrorState(private val error: Throwable) : BrandState() {
        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

    data class SuccessState(val ads: List<Ads>) : BrandState() {
        override fun toString(): String {
            return "Success(ads=$ads)"
        }
    }
}
