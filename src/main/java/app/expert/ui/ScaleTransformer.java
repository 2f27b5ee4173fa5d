/*
 * Scales ViewPager pages by their distance from the center. Within one page width the scale is 1
 * minus 0.1 times the distance, so position -0.5 gives 0.95 and position 1 gives 0.9. Pages
 * farther away get minScale.
 */
package app.expert.ui;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {
    private float minScale;


    public ScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setScaleX(this.minScale);
            page.setScaleY(this.minScale);
        } else if (position <= 1) {
            if (position < 0) {
                float scaleFactor = (1 + position * 0.1f);
                Log.d("google_demo_fb", "transformPage: scaleX:" + scaleFactor);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else {
                float scaleFactor = 1 - position * 0.1f;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            }
        }

    }
}
