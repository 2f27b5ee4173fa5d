/*
 * Defines the contract for the skin-picture list screen: it exposes its RecyclerView and
 * lifecycle, and it accepts calls for loading state, dialog control, scrolling, refresh, the
 * title, and star count and width.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import mvp.BaseView

interface SkinPictureListView : BaseView<Any>, LifecycleOwner {
    fun getRecyclerView(): RecyclerView

    fun restoreState(bundle: Bundle)
    fun onLoadFinished()

    fun setCancelable(cancelable: Boolean)
    fun showLoading()
    fun hideLoading()

    fun dismissDialog()

    fun scrollTo(position: Int)

    fun notifyDataChanged()

    fun refresh()

    fun showTitle(title: SkinPictureTitle)
    fun updateStars(star: Int, starsWidth: Int)

    fun getStarsCount(): Int
}
