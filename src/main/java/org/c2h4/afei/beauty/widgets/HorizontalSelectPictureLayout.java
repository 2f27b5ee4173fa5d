/*
 * Shows a row of four selectable image tiles (original, dark, red, detail), identified by types 1
 * to 4. initView inflates the row, wires each tile's click to setSelect, applies the current type
 * and adds the row. setSelect highlights one tile, stores the type and notifies the inherited
 * selectListener, while setSelectType does the same without notifying. setPattern resizes all four
 * tiles from the inherited sizes.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import org.c2h4.afei.beauty.R;

public class HorizontalSelectPictureLayout extends BaseSelectPicturePatternLayout {

    private LookPictureSelectView originView;        // 原图
    private LookPictureSelectView darkView;     // 暗沉
    private LookPictureSelectView redView;      // 泛红
    private LookPictureSelectView detailView;   // 细节
    /**
     * Starts at 1, so the original tile is highlighted when initView runs.
     */
    private int selectedType = 1;   // 选择原图:1     暗沉:2  泛红:3  细节:4  默认:选择原图
    private int pattern = 0;

    public HorizontalSelectPictureLayout(Context context) {
        super(context);
    }

    public HorizontalSelectPictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onSelectOrigin(View view) {
        setSelect(1);
    }

    private void onSelectDark(View view) {
        setSelect(2);
    }

    private void onSelectRed(View view) {
        setSelect(3);
    }

    private void onSelectDetail(View view) {
        setSelect(4);
    }

    /**
     * Edits the existing layout params in place; the new size shows once the tiles are next laid
     * out.
     */
    private void setItemSize(int width, int height) {
        originView.getLayoutParams().width = width;
        originView.getLayoutParams().height = height;
        darkView.getLayoutParams().width = width;
        darkView.getLayoutParams().height = height;
        redView.getLayoutParams().width = width;
        redView.getLayoutParams().height = height;
        detailView.getLayoutParams().width = width;
        detailView.getLayoutParams().height = height;
    }

    @Override
    protected void initView() {
        // Inflated without a parent, so the row's root gets default layout params from addView.
        View view = LayoutInflater.from(context).inflate(R.layout.horizontal_select_picture_layout, null);
        originView = view.findViewById(R.id.image_origin);
        darkView = view.findViewById(R.id.image_dark);
        redView = view.findViewById(R.id.image_red);
        detailView = view.findViewById(R.id.image_detail);

        originView.setOnClickListener(this::onSelectOrigin);
        darkView.setOnClickListener(this::onSelectDark);
        redView.setOnClickListener(this::onSelectRed);
        detailView.setOnClickListener(this::onSelectDetail);

        // Also fires selectListener if one is already set at this point.
        setSelect(selectedType);

        addView(view);
    }

    @Override
    public int getSelectType() {
        return selectedType;
    }

    public void clearImages() {
        originView.clearImage();
        darkView.clearImage();
        redView.clearImage();
        detailView.clearImage();
    }

    public void setBitmaps(Bitmap bmpOrigin, Bitmap bmpDartk, Bitmap bmpRed, Bitmap bmpDetail) {
        originView.setBitmap(bmpOrigin);
        darkView.setBitmap(bmpDartk);
        redView.setBitmap(bmpRed);
        detailView.setBitmap(bmpDetail);
    }

    /**
     * Patterns 0 and 3 use firstSize by secondSize, 2 uses thirdSize by secondSize, and 4 and 5
     * use fourthSize by firstSize; any other value is stored but leaves the sizes unchanged.
     */
    public void setPattern(int pattern) {
        this.pattern = pattern;
        if (pattern == 0) {
            setItemSize(firstSize, secondSize);
        } else if (pattern == 2) {
            setItemSize(thirdSize, secondSize);
        } else if (pattern == 3) {
            setItemSize(firstSize, secondSize);
        } else if (pattern == 4) {
            setItemSize(fourthSize, firstSize);
        } else if (pattern == 5) {
            setItemSize(fourthSize, firstSize);
        }
    }

    @Override
    public void setSelect(int type){
        // A type outside 1 to 4 clears every highlight, yet it is still stored and reported.
        originView.setSelect(type == 1);
        darkView.setSelect(type == 2);
        redView.setSelect(type == 3);
        detailView.setSelect(type == 4);

        this.selectedType = type;
        if(null != selectListener) {
            selectListener.onSelected(type);
        }
    }

    /**
     * Restores a selection without triggering the listener.
     */
    public void setSelectType(int selectType) {
        this.selectedType = selectType;
        originView.setSelect(selectType == 1);
        darkView.setSelect(selectType == 2);
        redView.setSelect(selectType == 3);
        detailView.setSelect(selectType == 4);
    }
}
