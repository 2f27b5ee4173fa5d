/*
 * Shows the encyclopedia screen by building the fragment's view from
 * EncyclopediaComposables.screenContent through createContent, and logs one exposure event on the
 * first resume of each fragment instance.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.createContent

//百科模块
class SpecialEncyclopediaFragment : Fragment() {

    /**
     * Set after the first exposure log; it is a plain field that is not saved in the bundle, so a
     * recreated fragment starts at false and logs again.
     */
    private var listLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createContent(
            EncyclopediaComposables.screenContent
        )
    }

    override fun onResume() {
        super.onResume()
        if (!listLoaded) {
            AnalyticsTracker.logEvent("医美专栏-百科列表", "医美", "曝光", emptyList<Any>(), true)
            listLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
