package app.measure.presenter

import skin.SkinCallback

/**
 * Implemented by hosts that supply a SkinCallback.
 */
interface MeasureHostProvider {
    fun getSkinCallback(): SkinCallback
}
