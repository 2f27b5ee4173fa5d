/*
 * Resets the view model's page by passing null to setPage.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

internal suspend fun OrderBarResetCoroutine(
    viewModel: ProductRankListViewModel
){
    viewModel.setPage(null)
}
