/*
 * Immutable state for the home weather area; both city and data may be null.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import org.c2h4.afei.beauty.homemodule.model.CatGreetingShowModel

data class HomeWeatherState(
    val hasLocation: Boolean,
    val hasPromo: Boolean,
    val hasCity: Boolean,
    val city: String?,
    val data: CatGreetingShowModel?)
