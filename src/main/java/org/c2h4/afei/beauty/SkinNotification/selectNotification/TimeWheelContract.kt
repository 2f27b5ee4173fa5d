/*
 * Declares the padded label list the presenter builds for the wheels.
 */
package org.c2h4.afei.beauty.SkinNotification.selectNotification

import qg.PresenterContract

interface TimeWheelContract : PresenterContract {
    fun getMinuteList(range: IntRange = 0..55): Array<String>
}
