/*
 * Shows a brand's ad banner inside a fragment, built with Compose. The fragment passes its brand
 * id through its arguments to an inner factory, which builds the BrandBannerViewModel. The screen
 * composable collects that model's banner state and draws nothing unless it is a success. A
 * success with one image draws a single 3:1 card. Several images go to a pager that advances by
 * itself every three seconds and wraps around, with a row of page dots below it. A tap in either
 * layout hands the matching ad from the state's list to AdsConstant.arrival.
 */
package org.c2h4.afei.beauty.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.createContent
import org.c2h4.afei.beauty.brand.viewmodel.BrandBannerViewModel
import org.c2h4.afei.beauty.brand.viewmodel.BrandState
import org.c2h4.afei.beauty.compose.noRippleClickable

class BrandBannerFragment : Fragment() {

    companion object {
        /**
         * Stores the brand uid under the "brandId" key, the same key BrandBannerViewModelFactory
         * reads, so the two must change together.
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
            // viewModel only calls the factory when no model exists yet for this owner, so the
            // brand id is read from the arguments once, when the model is first created.
            val bannerViewModel: BrandBannerViewModel = viewModel(factory = BrandBannerViewModelFactory())
            // collectAsState reads the current BrandState and recomposes BrandBannerScreen each
            // time the view model emits a new one.
            BrandBannerScreen(bannerViewModel.getBannerState().collectAsState().value)
        }
    }

    /**
     * Declared inner so create can read the enclosing fragment's arguments; missing arguments or a
     * missing "brandId" key give an empty brand uid rather than a failure.
     */
    inner class BrandBannerViewModelFactory: ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val brandUid = arguments?.getString("brandId") ?: ""
            return BrandBannerViewModel(brandUid) as T
        }

    }
}


@Composable
fun BrandBannerScreen(
    brandBannerState: BrandState,
) {
    // Any state other than SuccessState composes nothing, so the fragment's area stays empty until
    // ads arrive.
    if (brandBannerState is BrandState.SuccessState) {
        val ads = brandBannerState.ads
        // urls keeps the order of ads, so page index i in the pager maps back to ads[i] for click
        // handling.
        val urls = ads.map { it.imgUrl }
        // rememberPagerState keeps the same state object across recompositions, which also keeps
        // the auto-scroll effect in BrandBannerComplexContent from restarting.
        val state = rememberPagerState { urls.size }
        Box(
            modifier = Modifier
                .background(Color.White),
        ) {
            // An empty ad list matches neither branch and leaves only the white Box.
            when {
                urls.size == 1 -> {
                    BrandBannerSingleContent(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 20.dp,
                                end = 16.dp,
                                bottom = 0.dp,
                            )
                            .fillMaxWidth()
                            .aspectRatio(3f)
                            // Click without ripple; further clicks are ignored until the handler and a 1s delay have both finished
                            .noRippleClickable { AdsConstant.arrival(ads[0]) },
                        imageUrl = urls[0],
                    )
                }

                // Unlike the single card, this branch has no horizontal padding because the pager
                // adds its own 16dp content padding.
                urls.size > 1 -> {
                    BrandBannerComplexContent(
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 20.dp,
                                end = 0.dp,
                                bottom = 0.dp,
                            )
                            .fillMaxWidth(),
                        state = state,
                        images = urls,
                        adsClick = { AdsConstant.arrival(ads[it]) },
                    )
                }
            }
        }
    }
}

/**
 *  只有一张图片的组合项
 */
@Composable
fun BrandBannerSingleContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
) {
    // Crop fills the 3:1 box and cuts off the overflow, and the clip after sizing makes the
    // cropped image follow the 4dp rounded corners.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = stringResource(R.string.app_name),
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(3f)
            .clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.Crop,
    )
}

/**
 *  同时拥有页码指示器的组合项
 */
@Composable
fun BrandBannerComplexContent(
    modifier: Modifier = Modifier,
    state: PagerState,
    images: List<String> = emptyList(),
    adsClick : (Index : Int) -> Unit = {}
) {
    // Keyed on state, this loop runs while the composable stays in the composition and restarts
    // only if a different PagerState is passed. Each scroll runs in its own child coroutine, so
    // the next 3s delay starts counting right away instead of after the animation ends. With three
    // pages the order is 0, 1, 2, then back to 0, because nextPage 3 is not below pageCount.
    LaunchedEffect(state) {
        try {
            LogUtils.dTag("banner_dev", "autoScroll:$isActive")
            while (isActive) {
                delay(3000L)
                launch {
                    val nextPage = state.currentPage + 1
                    if (nextPage < state.pageCount) {
                        state.animateScrollToPage(nextPage)
                    } else {
                        state.animateScrollToPage(0)
                    }
                }
            }
            LogUtils.dTag("banner_dev", "finish autoScroll")
        } catch (e: Exception) {
            LogUtils.dTag("banner_dev", "autoScroll:${e.message}")
        }
    }
    Column(
        modifier = modifier,
    ) {
        // The pager's height comes from its width at 3.75:1, so a 375dp wide pager is 100dp tall.
        // Each page box then fills that height at 3:1, which gives a 300dp wide card.
        HorizontalPager(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3.75f),
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 16.dp,
        ) { page ->
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(3f, matchHeightConstraintsFirst = true)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(4.dp),
                    )
                    // Click without ripple, per page; further clicks are ignored until the handler and a 1s delay have both finished
                    .noRippleClickable { adsClick(page) },
            ) {
                // No modifier is passed, so the card uses its defaults of full width and 3:1
                // inside the page box.
                BrandBannerSingleContent(
                    imageUrl = images[page],
                )
            }
        }

        Row(
            Modifier
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(
                4.dp,
                Alignment.CenterHorizontally,
            ),
        ) {
            // Reading state.currentPage here makes the dots recompose on every page change. The
            // current page gets a 12x4dp bar and the rest get 4x4dp dots. A 90dp corner radius is
            // far above half of 4dp, so both shapes end fully rounded.
            repeat(images.size) { iteration ->
                if (iteration == state.currentPage) {
                    Box(
                        modifier = Modifier
                            .size(
                                width = 12.dp,
                                height = 4.dp,
                            )
                            .background(
                                color = Color(0xFF64C8C8),
                                shape = RoundedCornerShape(90.dp),
                            ),
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .background(
                                color = Color(0xFFD8D8D8),
                                shape = RoundedCornerShape(90.dp),
                            ),
                    )
                }
            }
        }
    }
}
