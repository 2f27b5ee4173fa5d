/*
 * Lays out a list of Frame items as overlapping child fragments inside a GridFrameLayout. The
 * grid's size comes from a Rect argument. newInstance packs both the frames and the rect into the
 * arguments, and lazy delegates read them back. onCreateView builds the grid with the fixed id
 * gf_root. onViewCreated then puts one FuncBarBlockFragment per frame into that container.
 */
package org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.math.abs
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.block.FuncBarBlockFragment
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel
import org.c2h4.afei.beauty.widgets.GridFrameLayout

class FuncBarGroupListFragment : Fragment() {
    companion object {
        /**
         * Copies the list into an ArrayList because the Bundle stores parcelable lists only as
         * ArrayList.
         */
        fun newInstance(
            data: List<TaldaLiaInfoModel.Data.Group.Frame>,
            rect: TaldaLiaInfoModel.Data.Group.Rect
        ): FuncBarGroupListFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", ArrayList(data))
            bundle.putParcelable("rect", rect)
            return FuncBarGroupListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Throws on first access if the arguments lack "data", so the fragment must be created through
     * newInstance.
     */
    private val dataLazy: Lazy<ArrayList<TaldaLiaInfoModel.Data.Group.Frame>> =
        lazy {
            requireArguments().getParcelableArrayList<TaldaLiaInfoModel.Data.Group.Frame>("data")!!
        }

    private val data by dataLazy
    private val rectLazy: Lazy<TaldaLiaInfoModel.Data.Group.Rect> =
        lazy {
            requireArguments().getParcelable<TaldaLiaInfoModel.Data.Group.Rect>("rect")!!
        }

    private val rect by rectLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return GridFrameLayout(requireContext()).apply {
            id = R.id.gf_root
            // abs makes the grid size independent of corner order, so x1=6, x2=2 gives a width of
            // 4 cells.
            setGridSize(abs(rect.x2 - rect.x1), abs(rect.y2 - rect.y1))
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id set in onCreateView is what lets the transactions below target this view as their
        // container.
        if (view is GridFrameLayout) {
            data.forEachIndexed { index, item ->
                val fragment = FuncBarBlockFragment.newInstance(item)
                // The first frame uses replace, which clears any block fragments the child manager
                // restored into gf_root after recreation. Later frames use add, so they stack in
                // list order. An empty list commits nothing.
                if (index == 0) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.gf_root, fragment)
                        .commit()
                } else {
                    childFragmentManager.beginTransaction()
                        .add(R.id.gf_root, fragment)
                        .commit()
                }
            }
        }
    }
}
