/*
 * Inflates the composition-vote layout with no parent and serves as the view factory for
 * CompositionVoteItem's AndroidView.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import org.c2h4.afei.beauty.R

internal object CompositionVoteViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_pdt_composition_vote_2, null, false)
    }
}
