package org.c2h4.afei.beauty.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import org.c2h4.afei.beauty.base.createContent
import org.c2h4.afei.beauty.brand.viewmodel.BrandBannerViewModel

class BrandBannerFragment : Fragment() {

    companion object {
        /**
         * The uid is kept in the fragment arguments under "brandId", the key the factory reads, so
         * it survives fragment recreation.
         */
        fun newInstance(brandUid: String): BrandBannerFragment {
            val fragment = BrandBannerFragment()
            val args = Bundle().apply {
                putString("brandId", brandUid)
            }
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createContent {
            val bannerViewModel: BrandBannerViewModel = viewModel(factory = BrandBannerViewModelFactory())
            BrandBannerContent(bannerViewModel.bannerState.collectAsState().value)
        }
    }

    /**
     * This is inner so it can read the fragment's arguments.
     */
    inner class BrandBannerViewModelFactory: ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A missing argument reaches the view model as an empty string, not null.
            val brandUid = arguments?.getString("brandId") ?: ""
            return BrandBannerViewModel(brandUid) as T
        }

    }
}
