/*
 * Supplies ViewPager pages for a list of ads. Each page is a rounded ShapeableImageView whose
 * picture Glide loads from the ad's imgUrl, and a debounced tap on it logs an analytics event
 * before calling the registered listener. Page views are pooled: destroyItem pushes removed
 * ImageViews onto a stack, and instantiateItem pops one before it builds a new view.
 * notifyDataSetChanged stores the page count in refreshCount, so the getItemPosition calls that
 * follow return POSITION_NONE and each page is rebuilt.
 */
package org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.Glide;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.communitymodule.model.Ads;

import com.google.android.material.shape.ShapeAppearanceModel;

public class BannerPagerAdapter extends PagerAdapter {
    private int refreshCount = 0;
    private OnBannerClickListener listener;

    public interface OnBannerClickListener {
        void onAdClick(Ads ad);
    }

    /**
     * Pool of page views released by destroyItem; a popped view is laid out, added and bound again
     * by instantiateItem.
     */
    private Stack<ImageView> recycledViews = new Stack<>();
    private synchronized ImageView obtainImageView() {
        if (!recycledViews.isEmpty()) {
            return recycledViews.pop();
        } else {
            // The corner size is read only when a view is first built, so setCornerRadius affects
            // views created after it, not pooled ones.
            ImageView imageView = new ShapeableImageView(context);
            ((ShapeableImageView) imageView).setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(cornerRadius).build());
            return imageView;
        }
    }
    private int cornerRadius = 0;
    protected List<Ads> ads;
    protected Context context;
    private void handleBannerClick(Ads ad, View v) {
        // Both the event and the callback happen only when a listener is set; with none a tap does
        // nothing.
        if (this.listener != null) {
            AnalyticsTracker.trackEvent(
                    App.getAppInstance().getApplicationContext(),
                    "首页-猫粮工厂-banner");

            this.listener.onAdClick(ad);
        }
    }

    public Ads getAd(int position) {
        // Null only for an empty list; on a non-empty list an out-of-range position still goes to
        // List.get.
        return ads.isEmpty() ? null : ads.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns only ImageViews, so each View arriving here is put back in the
        // pool before it leaves the container.
        if (object instanceof View) {
            recycledViews.push((ImageView) object);
        }
        container.removeView((View) object);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public BannerPagerAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BannerPagerAdapter(Context context, List<Ads> ads) {
        this.context = context;
        this.ads = ads;
    }


    public void setAds(List<Ads> ads) {
        // Null or empty lists are ignored, so this cannot clear the banner; the previous ads stay.
        if (ads != null && ads.size() > 0) {
            this.ads = ads;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.ads == null || this.ads.isEmpty() ? 0 : this.ads.size();
    }

    public int getItemPosition(Object object) {
        // Counts down once per page check after a refresh: with 3 ads the next 3 calls return
        // POSITION_NONE, so ViewPager recreates those pages, and later calls use the default.
        if (refreshCount > 0) {
            refreshCount--;
            return PagerAdapter.POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The modulo keeps the index inside the list, e.g. with 3 ads position 4 shows ad 1.
        Ads banner = ads.get(position % ads.size());
        ImageView imageView = obtainImageView();
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);

        // The lambda captures this page's ad, so a pooled view gets a listener for its new ad each
        // time it is reused.
        ClickUtils.applyGlobalDebouncing(imageView, (v) -> {
            this.handleBannerClick(banner, v);
        });

        // 加载Banner图片
        Glide.with(context)
                .load(banner.imgUrl)
                .placeholder(R.drawable.placehoder_topic)
                .into(imageView);

        return imageView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before the base call so the getItemPosition calls it triggers already see the new
        // count.
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }
}
