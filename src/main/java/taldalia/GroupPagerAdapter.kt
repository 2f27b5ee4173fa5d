/*
 * Feeds a ViewPager2 one FuncBarGroupListFragment per frame group, each given the same Rect.
 */
package taldalia

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.FuncBarGroupListFragment
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel.Data.Group.Frame as Item
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel.Data.Group.Rect

class GroupPagerAdapter(fragment: Fragment, private val groups: List<List<Item>>, private val rect: Rect) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // With more than one group an extra page is added, e.g. 3 groups give 4 pages and page 3
        // wraps to group 0 via the modulo in createFragment.
        return groups.size + if (groups.size > 1) 1 else 0
    }

    override fun createFragment(position: Int): Fragment {
        return FuncBarGroupListFragment.newInstance(groups[position % groups.size], rect)
    }
}
