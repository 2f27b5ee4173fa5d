package app.measure.presenter

import skin.SkinModule

/**
 * Implemented by hosts that supply a SkinModule.SkinCallback.
 */
interface MeasureHostProvider {
    fun getSkinCallback(): SkinModule.SkinCallback
}
