/*
 * Builds a new PdtResolveProgress for each Context, for use as a (Context) -> view factory.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import android.content.Context
import org.c2h4.afei.beauty.widgets.progress.PdtResolveProgress

object ProgressViewFactory : (Context) -> PdtResolveProgress {
    override fun invoke(context: Context) = PdtResolveProgress(context)

}
