/*
 * A single selectable image tile that shows a bitmap in its centre image and marks selection by
 * giving the inflated parent layout a highlight background. Owners such as
 * HorizontalSelectPictureLayout drive it through setBitmap, setSelect and clearImage.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageUtils;

public class LookPictureSelectView extends LinearLayout {

    private LinearLayout parentLayout;
    private ImageView centerImage;
    private MeasureCircleViewGroup circleGroup;

    private Context context;

    /**
     * Skips inflation and leaves the child views and context null; only XML-inflated instances
     * support the other methods.
     */
    public LookPictureSelectView(Context context) {
        super(context, null);
    }

    public LookPictureSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.look_select_view_layout, null);
        parentLayout = view.findViewById(R.id.parent);
        centerImage = view.findViewById(R.id.center_image_view);
        circleGroup = view.findViewById(R.id.ll_circle);
        // A radius of 2 dp, converted to pixels for the device density.
        circleGroup.setRadius(CommonUtils.dpToPxInt(2.0F));
        addView(view);
    }

    public void clearImage() {
        ImageUtils.recycle(centerImage);
    }

    public void setBitmap(Bitmap bitmap) {
        centerImage.setImageBitmap(bitmap);
    }


    public void setSelect(boolean select) {
        if (select) {
            parentLayout.setBackground(context.getDrawable(R.drawable.look_select_view_bg));
        } else {
            // Removing the background is the whole unselected state.
            parentLayout.setBackground(null);
        }
    }
}
