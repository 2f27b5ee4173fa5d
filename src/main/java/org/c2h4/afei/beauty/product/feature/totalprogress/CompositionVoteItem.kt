/*
 * Embeds the legacy composition-vote layout in a lazy Compose list. It is inflated by
 * CompositionVoteViewFactory and bound by a CompositionVoteBinder built from this item's
 * constructor values.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.viewmodel.TotalProgressViewModel

class CompositionVoteItem(
    private val context: Context,
    private val uid: Int,
    private val state: TotalProgressViewModel.State,
    private val dataSource: PdtDataSource
) {
    @Composable
    fun LazyItemScope.renderCompositionVote() {
        // AndroidView calls factory once per view instance, and calls update after inflation and
        // again on recomposition.
        AndroidView(factory = CompositionVoteViewFactory, update = CompositionVoteBinder(context, uid, state, dataSource))
    }
}
