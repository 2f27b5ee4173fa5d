/*
 * Abstract LinearLayout base for selectable pattern pickers. The constructor that takes attributes
 * keeps the context and converts four fixed dp sizes (30, 38, 26, 50) to pixels. It then calls the
 * subclass's initView to build the children. Subclasses expose the current choice through
 * getSelectType and setSelect, and report choices to the OnSelectedListener stored by
 * setISelectView.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.c2h4.afei.beauty.utils.CommonUtils;

public abstract class BaseSelectPicturePatternLayout extends LinearLayout {
    protected int firstSize;
    protected int secondSize;
    protected int thirdSize;
    protected int fourthSize;
    protected Context context;
    protected OnSelectedListener selectListener;


    public BaseSelectPicturePatternLayout(Context context) {
        super(context, null);
    }

    /**
     * 当前选择的类型
     */
    protected abstract int getSelectType();

    /**
     * 设置选取
     */
    protected abstract void setSelect(int select);

    public void setISelectView(OnSelectedListener listener) {
        this.selectListener = listener;
    }


    public BaseSelectPicturePatternLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.firstSize = CommonUtils.dpToPxInt(30.0F);
        this.secondSize = CommonUtils.dpToPxInt(38.0F);
        this.thirdSize = CommonUtils.dpToPxInt(26.0F);
        this.fourthSize = CommonUtils.dpToPxInt(50.0F);
        // initView runs while this constructor is still executing, before the subclass's own field
        // initializers run, so it may rely only on the fields set above.
        initView();
    }

    protected abstract void initView();

    public interface OnSelectedListener {
        void onSelected(int type);
    }
}
