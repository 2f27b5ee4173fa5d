package org.c2h4.afei.beauty

import standin.host.RouteTables

/**
 * The tests begin behind App's signature check: this application does what App.onCreate does
 * after the check.
 */
class TestApp : App() {
    override fun onCreate() {
        RouteTables.seed(this)
        startModules()
    }
}
