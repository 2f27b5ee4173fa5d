/*
 * Turns the scenes of one frame into ViewPager2 pages, choosing an image, Lottie, SVGA or product
 * search fragment from each scene's scenario and image type. Page positions run past the scene
 * count and are folded back with a modulo in both getItemViewType and createFragment, so scenes
 * repeat across the pages.
 */
package taldalia

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.scene.FuncBarImageFragment
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.scene.FuncBarLottieFragment
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.scene.FuncBarSearchSceneFragment
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.scene.FuncBarSVGASceneFragment
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel.Data.Group.Frame as Item

class TaldaLiaItemPagerAdapter(fragment: Fragment, private val item: Item) : FragmentStateAdapter(fragment) {

    companion object {}


    override fun getItemCount(): Int {
        // With n > 1 scenes the count is 2n + 1, e.g. 3 scenes give 7 pages and page 6 maps to
        // scene 0; one scene gives 1 page and none gives 0.
        return item.datas.size + if (item.datas.size > 1) item.datas.size + 1 else 0
    }

    /**
     * Codes 0 to 3 pick the fragment in createFragment; an unknown type or a missing comm block
     * gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        val scene = item.datas[position % item.datas.size]
        return if ("comm" == scene.scenarioType) {
            when (scene.data?.comm?.imgType) {
                "simple" -> 0
                "lottie" -> 1
                "svga" -> 2
                else -> -1
            }
        } else if ("prod_search" == scene.scenarioType) {
            3
        } else {
            -1
        }
    }

    /**
     * The position is reduced to a scene index first; a -1 type yields an empty plain Fragment.
     */
    override fun createFragment(position: Int): Fragment {
        val p = position % item.datas.size
        return when (getItemViewType(p)) {
            0 -> {
                FuncBarImageFragment.newInstance(item.datas[p])
            }

            1 -> {
                FuncBarLottieFragment.newInstance(item.datas[p])
            }

            2 -> {
                FuncBarSVGASceneFragment.newInstance(item.datas[p])
            }

            3 -> {
                FuncBarSearchSceneFragment.newInstance(item.datas[p])
            }

            else -> {
                Fragment()
            }
        }
    }
}
