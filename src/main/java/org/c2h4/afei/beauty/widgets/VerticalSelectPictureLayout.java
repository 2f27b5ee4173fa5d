/*
 * Vertical strip of four picture views, origin, dark, red and detail, that act as a single choice
 * numbered 1 to 4 in that order. initView inflates the strip, wires each item's click to setSelect
 * with its number, and marks the first choice without notifying anyone. setSelect highlights the
 * matching item and reports a real change to the inherited selectListener. setPatternType resizes
 * all four items from inherited size fields, and setBitmaps and resetViews fill or clear their
 * images.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import org.c2h4.afei.beauty.R;

public class VerticalSelectPictureLayout extends BaseSelectPicturePatternLayout {

    /**
     * Current choice; starts at 1, the origin view.
     */
    private int selectType = 1;
    private int patternType = 0;
    private LookPictureSelectView originView;
    private LookPictureSelectView darkView;
    private LookPictureSelectView redView;
    private LookPictureSelectView detailView;

    public VerticalSelectPictureLayout(Context context) {
        super(context);
    }

    public VerticalSelectPictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onOriginClick(View v){
        setSelect(1);
    }

    private void onDarkClick(View v){
        setSelect(2);
    }

    private void onRedClick(View v){
        setSelect(3);
    }

    private void onDetailClick(View v){
        setSelect(4);
    }

    /**
     * Writes the size straight into each item's layout params, so all four items always get the
     * same size.
     */
    private void setItemSize(int width, int height){
        originView.getLayoutParams().width=width;
        originView.getLayoutParams().height=height;
        darkView.getLayoutParams().width=width;
        darkView.getLayoutParams().height=height;
        redView.getLayoutParams().width=width;
        redView.getLayoutParams().height=height;
        detailView.getLayoutParams().width=width;
        detailView.getLayoutParams().height=height;
    }

    @Override
    protected void initView() {
        VerticalSelectPictureLayout hold = this;
        View selectView = LayoutInflater.from(context).inflate(R.layout.vertical_select_picture_layout, null);
        originView = selectView.findViewById(R.id.image_origin);
        darkView = selectView.findViewById(R.id.image_dark);
        redView = selectView.findViewById(R.id.image_red);
        detailView = selectView.findViewById(R.id.image_detail);

        originView.setOnClickListener(view -> hold.onOriginClick(view));
        darkView.setOnClickListener(view -> hold.onDarkClick(view));
        redView.setOnClickListener(view -> hold.onRedClick(view));
        detailView.setOnClickListener(view -> hold.onDetailClick(view));

        // Uses setSelectType, not setSelect, so building the view marks the choice without calling
        // selectListener.
        setSelectType(selectType);
        addView(selectView);
    }

    @Override
    public int getSelectType() {
        return selectType;
    }

    public void resetViews() {
        originView.clearImage();
        darkView.clearImage();
        redView.clearImage();
        detailView.clearImage();
    }

    public void setBitmaps(Bitmap oriBitmap, Bitmap darkBitmap, Bitmap redBitmap, Bitmap detailBitmap) {
        originView.setBitmap(oriBitmap);
        darkView.setBitmap(darkBitmap);
        redView.setBitmap(redBitmap);
        detailView.setBitmap(detailBitmap);
    }

    /**
     * Types 0 and 3 both give firstSize by secondSize, type 2 gives thirdSize by secondSize, and
     * types 4 and 5 give fourthSize by firstSize. Type 1 or any other value keeps the current
     * sizes, though patternType is still recorded.
     */
    public void setPatternType(int type, boolean canReverse) {
        patternType = type;
        if(type == 0){
            setItemSize(firstSize, secondSize);
        }else if(type == 2){
            setItemSize(thirdSize, secondSize);
        }else if(type == 3){
            setItemSize(firstSize, secondSize);
        }else if(type == 4){
            setItemSize(fourthSize, firstSize);
        }else if(type == 5){
            setItemSize(fourthSize, firstSize);
        }
    }

    @Override
    public void setSelect(int selectType) {
        // Choosing the current item again does nothing and sends no callback.
        if(this.selectType == selectType){
            return;
        }
        // A number outside 1 to 4 clears every highlight.
        originView.setSelect(selectType == 1);
        darkView.setSelect(selectType == 2);
        redView.setSelect(selectType == 3);
        detailView.setSelect(selectType == 4);

        this.selectType = selectType;
        if(selectListener != null) {
            selectListener.onSelected(selectType);
        }
    }

    /**
     * Highlights the same way as setSelect, but it always applies and never notifies the listener,
     * so it suits setting a choice from code.
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;

        originView.setSelect(selectType == 1);
        darkView.setSelect(selectType == 2);
        redView.setSelect(selectType == 3);
        detailView.setSelect(selectType == 4);
    }
}
