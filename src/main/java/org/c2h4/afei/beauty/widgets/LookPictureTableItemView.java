/*
 * A tab item with an icon and a title for one face region. setType sets the label and icon for
 * types 0 to 4, gives every other value the last label, and remembers the type. setSelectByType
 * compares a requested type with the stored one and switches the text colour and icon tint between
 * the selected and unselected colours read from XML attributes.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.ColorUtil;

public class LookPictureTableItemView extends LinearLayout {

    private Context context;
    private LinearLayout itemLayout;
    private ImageView typeIcon;
    private TextView titleText;

    private int type;

    private static final int defaultSelectedColor = ColorUtil.parseColor("#64C8C8");
    private static final int defaultUnselectedColor = ColorUtil.parseColor("#909090");

    /**
     * Both stay 0, fully transparent, when the two-argument constructor receives null attrs.
     */
    private int selectedColor = 0;
    private int unselectedColor = 0;

    public LookPictureTableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LookPictureTableItemView, 0, 0);
            // Read by index in the styleable array, falling back to the defaults above when the
            // attribute is absent.
            selectedColor = ta.getColor(0, defaultSelectedColor);
            unselectedColor = ta.getColor(1, defaultUnselectedColor);
            ta.recycle();
        }
        initViews();
    }

    // 在java代码中new对象时调用
    public LookPictureTableItemView(Context context) {
        // Skips inflation, so setType and setSelectByType need an XML-inflated instance.
        super(context, null);
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.look_picture_table_item_view, null);
        itemLayout = view.findViewById(R.id.ll_parent);
        typeIcon = view.findViewById(R.id.select_img);
        titleText = view.findViewById(R.id.tv_content);
        addView(view);
    }

    public void setSelectByType(int type) {
        // type is 0 until setType runs, so an unset item matches a request for type 0.
        boolean isSelected = this.type == type;
        titleText.setSelected(isSelected);
        typeIcon.setSelected(isSelected);

        if(isSelected) {
            titleText.setTextColor(selectedColor);
            typeIcon.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
        } else {
            titleText.setTextColor(unselectedColor);
            typeIcon.setBackgroundTintList(ColorStateList.valueOf(unselectedColor));
        }
    }

    public void setType(int type) {
        this.type = type;
        if (type == 0) {
            titleText.setText("全脸");
            typeIcon.setBackground(getResources().getDrawable(R.drawable.table_all_face));
            // Only type 0 starts with its icon selected; the title colour and icon tint are not
            // set until setSelectByType runs.
            typeIcon.setSelected(true);
        } else if (type == 1) {
            titleText.setText("眼部");
            typeIcon.setBackground(getResources().getDrawable(R.drawable.table_eye));
        } else if (type == 2) {
            titleText.setText("鼻部");
            typeIcon.setBackground(getResources().getDrawable(R.drawable.table_nose));
        } else if (type == 3) {
            titleText.setText("脸颊");
            typeIcon.setBackground(getResources().getDrawable(R.drawable.table_cheek));
        } else if (type == 4) {
            titleText.setText("额部");
            typeIcon.setBackground(getResources().getDrawable(R.drawable.table_head));
        } else {
            // Any type other than 0 to 4 gets this last label and icon.
            titleText.setText("唇颏");
            typeIcon.setBackground(getResources().getDrawable(R.drawable.table_mouth));
        }
    }
}
