/*
 * Builds the home function bar from one parcelled TaldaLiaInfoModel.Data: create stores it in the
 * arguments, onCreateView inflates the root and gives it the id gf_root, and onViewCreated adds
 * one FuncBarGroupFragment per group into that root. An empty groups list leaves the root empty.
 */
package funcbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.FragmentMainHomeFuncBarBinding
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.FuncBarGroupFragment
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel

/**
 * The home tab's function bar: one grid that holds a fragment per group, each placed at its rect.
 */
class TaldaLiaFragment : Fragment() {
    companion object {
        fun create(data: TaldaLiaInfoModel.Data): TaldaLiaFragment {
            return TaldaLiaFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
        }
    }

    /**
     * Read lazily, first in onViewCreated; the non-null assertion throws if the fragment was not
     * built through create.
     */
    private val data by lazy { requireArguments().getParcelable<TaldaLiaInfoModel.Data>("data")!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMainHomeFuncBarBinding.inflate(inflater, container, false).root.apply {
            // Child transactions name R.id.gf_root as their container, so this root must carry
            // that id for them to find it.
            id = R.id.gf_root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data.groups.forEachIndexed { index, group ->
            val fragment = FuncBarGroupFragment.newInstance(group)
            // The first group replaces whatever was restored into the grid; the others are added.
            if (index == 0) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.gf_root, fragment)
                    .commit()
            } else {
                // Each commit is queued, and queued commits run in order, so the groups appear in
                // list order.
                childFragmentManager.beginTransaction()
                    .add(R.id.gf_root, fragment)
                    .commit()
            }
        }
    }
}
