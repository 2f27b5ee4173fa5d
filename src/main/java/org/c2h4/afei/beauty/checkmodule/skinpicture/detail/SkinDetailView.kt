/*
 * Declares the skin detail view contract, adding star-state updates and lifecycle ownership to
 * SkinPictureView.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.detail

import androidx.lifecycle.LifecycleOwner
import org.c2h4.afei.beauty.checkmodule.skinpicture.SkinPictureView

interface SkinDetailView : SkinPictureView, LifecycleOwner {
    fun onStarStatesChange(star: Boolean, msg: String? = null)
}
