/*
 * Serves as the update callback for AndroidView: it binds the inflated composition-vote layout and
 * passes it, with the uid, the state's product and the data source, to
 * ProductVoteBinder.bindVoteWithImage.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import android.content.Context
import android.view.View
import org.c2h4.afei.beauty.databinding.LayoutPdtCompositionVote2Binding
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.feature.product.ProductVoteBinder
import org.c2h4.afei.beauty.product.viewmodel.TotalProgressViewModel

internal class CompositionVoteBinder(
    private val context: Context,
    private val uid: Int,
    private val state: TotalProgressViewModel.State,
    private val dataSource: PdtDataSource
) : (View) -> Unit {

    private fun bindView(view: View) {
        val binding = LayoutPdtCompositionVote2Binding.bind(view)
        // state.pdt must be set before binding, because the !! throws on null.
        ProductVoteBinder.bindVoteWithImage(context, binding, uid, state.pdt!!, dataSource)
    }

    override fun invoke(view: View) {
        bindView(view)
    }
}
