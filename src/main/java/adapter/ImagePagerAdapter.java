/*
 * Serves one full-screen ImageView per image, loaded with Glide, with pinch zoom held between 1x
 * and 4x. instantiateItem records each view it builds in pages by position, and destroyItem
 * removes it, so resetPage and showOrigin act only on pages still attached. setSelectedPosition
 * moves the previous selection into lastPosition, so a caller can reset the page it just left.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.renmenex.mango.MultiplexImage;

import org.c2h4.afei.beauty.R;

import java.util.List;

/**
 * One full-screen image a page, pinch to zoom. Remembers the page selected and the one before it,
 * so a page left behind can be zoomed back.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<MultiplexImage> images;
    /**
     * Attached page views by position, kept in step by instantiateItem and destroyItem.
     */
    private final SparseArray<ImageView> pages = new SparseArray<>();
    private int selectedPosition;
    private int lastPosition;

    public ImagePagerAdapter(Context context, List<MultiplexImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ScaleGestureDetector detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Scales from the current zoom and clamps it: at 3.5x a pinch factor of 1.5 gives
                // 5.25, which becomes 4; any result below 1 stays at 1.
                float scale = Math.max(1f, Math.min(imageView.getScaleX() * d.getScaleFactor(), 4f));
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            // Single-finger events return false, leaving them to other handlers; the detector
            // still sees every event that reaches this listener.
            return event.getPointerCount() > 1 || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
        });
        Glide.with(context).load(images.get(position).path()).placeholder(R.drawable.placeholder).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pages.put(position, imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Dropping the entry makes resetPage and showOrigin skip a page that is no longer in the
        // container.
        pages.remove(position);
    }

    public void setSelectedPosition(int position) {
        // Selecting 2 and then 5 leaves lastPosition 2 and selectedPosition 5; selecting the same
        // position twice makes both equal.
        lastPosition = selectedPosition;
        selectedPosition = position;
    }

    public int selectedPosition() {
        return selectedPosition;
    }

    public int lastPosition() {
        return lastPosition;
    }

    /**
     * Zooms the page at position back to its whole image.
     */
    public void resetPage(int position) {
        ImageView page = pages.get(position);
        if (page != null) {
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    }

    /**
     * Loads the full-size image of the page on screen, where it has one.
     */
    public void showOrigin() {
        ImageView page = pages.get(selectedPosition);
        // images.get runs before the null check, so selectedPosition must be inside the list even
        // when its page is detached.
        String originUrl = images.get(selectedPosition).originUrl();
        if (page != null && !TextUtils.isEmpty(originUrl)) {
            Glide.with(context).load(originUrl).into(page);
        }
    }
}
