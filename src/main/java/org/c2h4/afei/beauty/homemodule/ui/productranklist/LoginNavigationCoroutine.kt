/*
 * Routes to the login path through RouteNavigator's navigate call.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import org.c2h4.afei.beauty.utils.RouteNavigator

internal suspend fun LoginNavigationCoroutine(){
    RouteNavigator.navigate("/account/mine/login")
}
