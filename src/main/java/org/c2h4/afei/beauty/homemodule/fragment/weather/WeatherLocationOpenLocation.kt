/*
 * Suspending wrapper that calls openLocation once, so it can run inside async.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

suspend fun WeatherLocationOpenLocation(openLocation: () -> Unit) {
    openLocation()
}
