/*
 * Arranges tag views left to right and wraps them into rows that fit the width, with 8 dp between
 * tags and 6 dp between rows. setTags and addTagItem turn each TagItem into either a plain
 * ImageView for the add button or a TagChipView. A TagChipView owns its TagItem and writes its
 * selection back into it. A chip tap goes to onChipClick, which picks one callback of the shared
 * listener from the item's flags.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Lays tags out in wrapping rows. Each tag is a TagChipView built from a TagItem; an item marked
 * isAddButton becomes an ImageView showing its icon. Clicks are reported to the listener.
 */
public class TagGroup extends ViewGroup {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private TagGroupEndListener listener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp truncates, so 8 dp at a density of 2.75 gives 22 px, and 6 dp gives 16 px because
        // 16.5 is cut down.
        horizontalSpacing = dp(8);
        verticalSpacing = dp(6);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setIEndListener(TagGroupEndListener listener) {
        this.listener = listener;
    }

    /** Replaces all tags; a null list clears them. */
    public void setTags(List<TagItem> items) {
        removeAllViews();
        if (items != null) {
            for (TagItem item : items) {
                addTagItem(item);
            }
        }
        // Fires after every item is added, and also when the list was null or empty.
        if (listener != null) {
            listener.onTagGroupEnd();
        }
    }

    public void addTagItem(TagItem item) {
        if (item.isAddButton) {
            // The add button is a bare ImageView showing only iconRes, not a chip, so onChipClick
            // and the item's other flags never apply to it; its tap goes straight to onAddClick.
            ImageView add = new ImageView(getContext());
            add.setImageResource(item.iconRes);
            add.setOnClickListener(v -> {
                if (listener != null) listener.onAddClick();
            });
            addView(add, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } else {
            addView(new TagChipView(getContext(), item),
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onChipClick(TagChipView chip) {
        TagItem item = chip.getTagItem();
        // The checks run in a fixed order and the first match wins. A disabled or unclickable chip
        // ignores taps, an editable one only reports onEditClick, and a removable one only reports
        // onTagDelete. Only after those can a selectable chip flip its state.
        if (!item.clickable || !item.enabled) {
            return;
        }
        // Without a listener, only a selectable chip still reacts, by toggling its own state.
        if (listener == null && !item.selectable) {
            return;
        }
        if (item.editable) {
            if (listener != null) listener.onEditClick(chip);
            return;
        }
        if (item.removable) {
            if (listener != null) listener.onTagDelete(chip);
            return;
        }
        if (item.selectable) {
            // The toggle writes the new state into the item through the overridden setSelected,
            // and onTagsChanged then comes before onTagClick.
            chip.setSelected(!chip.isSelected());
            if (listener != null) listener.onTagsChanged();
        }
        if (listener != null) listener.onTagClick(chip);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so everything stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0, rowHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only when the row already holds a tag, so a tag wider than the space still
            // gets a row of its own. Example: available 300 px, spacing 22 px, three 100 px tags:
            // 100, then 222, then 222 + 22 + 100 = 344 > 300, so the third tag starts row two.
            if (rowWidth > 0 && bounded && rowWidth + horizontalSpacing + w > available) {
                width = Math.max(width, rowWidth);
                // Each finished row adds its height plus one row gap; the last row's height is
                // added after the loop, without a gap.
                height += rowHeight + verticalSpacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? horizontalSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, h);
        }
        width = Math.max(width, rowWidth) + getPaddingLeft() + getPaddingRight();
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A non-empty row is one where x is past the left padding. Because x already includes
            // the gap after the previous tag, this is onMeasure's wrap test applied to the
            // laid-out width.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    /** One tag: its text, colours and icons come from the TagItem. */
    public class TagChipView extends AppCompatTextView {
        private final TagItem item;

        TagChipView(Context context, TagItem item) {
            super(context);
            this.item = item;
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            setPadding(dp(10), dp(4), dp(10), dp(4));
            setText(item.text);
            if (item.backgroundRes != 0) {
                setBackgroundResource(item.backgroundRes);
            }
            // The start icon is iconRes unless the item is an add button, and the end icon is
            // customIconRes only for removable items; an id of 0 draws no icon.
            int start = item.isAddButton ? 0 : item.iconRes;
            int end = item.removable ? item.customIconRes : 0;
            setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, end, 0);
            setCompoundDrawablePadding(dp(2));
            setSelected(item.selected);
            setOnClickListener(v -> onChipClick(this));
        }

        public TagItem getTagItem() {
            return item;
        }

        public void setTagName(String name) {
            item.text = name;
            setText(name);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            // While the superclass constructor runs, item is not yet assigned, so a call from
            // there only sets the view state.
            if (item == null) return;
            item.selected = selected;
            // Colour order: warning first, then selectedTextColorRes or strokeColor while
            // selected, then textColor. When none of these applies, the current colour is left as
            // it is.
            if (item.warning) {
                setTextColor(Color.parseColor("#FFFF6464"));
            } else if (selected && item.selectedTextColorRes != 0) {
                setTextColor(ContextCompat.getColor(getContext(), item.selectedTextColorRes));
            } else if (selected && item.strokeColor != 0) {
                setTextColor(ContextCompat.getColor(getContext(), item.strokeColor));
            } else if (item.textColor != 0) {
                setTextColor(ContextCompat.getColor(getContext(), item.textColor));
            }
        }
    }

    /** A tag's content; colours, backgrounds and icons are resource ids. */
    public static class TagItem {
        public String text;
        public int uid;
        public int textColor;
        public int selectedTextColorRes;
        public int strokeColor;
        public int backgroundRes;
        public int iconRes;
        public int customIconRes;
        public boolean isAddButton;
        public boolean selectable;
        public boolean selected;
        /**
         * Both default to true, so a chip built with any constructor takes taps until one of them
         * is cleared.
         */
        public boolean enabled = true;
        public boolean clickable = true;
        public boolean removable;
        public boolean editable;
        public boolean deletable;
        public boolean warning;

        public TagItem() {
        }

        public TagItem(String text) {
            this.text = text;
        }

        public TagItem(String text, int textColor, int backgroundRes) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundRes = backgroundRes;
        }

        public TagItem(String text, int textColor, int backgroundRes, int uid) {
            this(text, textColor, backgroundRes);
            this.uid = uid;
        }
    }

    /** Callbacks of the group; each has an empty default. */
    public interface TagGroupEndListener {
        /** The tags given to setTags are all shown. */
        default void onTagGroupEnd() {
        }

        default void onTagClick(View tagView) {
        }

        /**
         * Sent only for selectable chips, just after their state flips and before onTagClick.
         */
        default void onTagsChanged() {
        }

        default void onTagDelete(View tagView) {
        }

        default void onAddClick() {
        }

        default void onEditClick(View tagView) {
        }
    }
}
