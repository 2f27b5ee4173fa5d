/*
 * Abstract base for tag-selection rows. The attribute constructor stores the context, then calls
 * the subclass's initViews followed by bindListeners, so listeners can rely on the views existing.
 * bindItem writes a label and uid into a text view and shows selection only while allowSelect is
 * true.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TagSelectParentView extends LinearLayout {

    /**
     * Skips initViews and bindListeners, leaving the subclass views unset.
     */
    public TagSelectParentView(Context context) {
        super(context, null);
    }


    protected PictureActionCallback switchListener;
    protected boolean allowSelect;
    protected Context context;

    abstract protected void initViews();

    abstract protected void bindListeners();

    /**
     * The uid is stored as the text view's tag, where subclasses read it back as an int.
     */
    protected void bindItem(int uid, String text, boolean selected, TextView tv, ImageView img) {
        tv.setText(text);
        tv.setTag(uid);
        if (allowSelect) {
            tv.setSelected(selected);
            img.setSelected(selected);
        } else {
            tv.setSelected(false);
            img.setSelected(false);
        }
    }

    public void setSwichListener(PictureActionCallback mSwitchListener) {
        this.switchListener = mSwitchListener;
    }

    public TagSelectParentView(Context c, AttributeSet attrs) {
        super(c, attrs);
        context = c;
        // These overrides run before subclass field initializers, so any subclass field with an
        // initializer is reassigned after this constructor returns.
        initViews();
        bindListeners();
    }
}
