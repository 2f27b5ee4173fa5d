/*
 * Screen callbacks the presenter drives around loading and showing results.
 */
package soltevik

import mvp.BaseView

interface SolteVikView: BaseView<SolteVikPresenter> {
    fun showLoading()
    fun hideLoading()
    fun showContent()
}
