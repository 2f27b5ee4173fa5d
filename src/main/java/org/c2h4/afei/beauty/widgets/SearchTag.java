/*
 * Lays out text chips in left-to-right rows, wrapping to a new row whenever the next visible child
 * would cross the right padding edge. Chips are spaced by horizontalSpacing, and rows by
 * verticalSpacing. The constructors chain to the three-argument one, which reads colors, sizes and
 * spacing from styled attributes into fields that the inner TagView chips read when they are
 * built, resized or checked. setTags replaces every child with a normal chip wired to one shared
 * click listener. In checkable mode a click moves a single checked state between chips or removes
 * the checked chip and reports it; otherwise the click reports the chip's text.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class SearchTag extends ViewGroup {
    private final int unsetValue = -1;
    private final int defaultBorderColor = Color.rgb(0xaa, 0xaa, 0xaa);
    private final int defaultTextColor = ColorUtil.parseColor("#444444");
    private final int defaultPressedBgColor = Color.argb(0x80, 0, 0, 0);
    private final int defaultPressedTextColor = Color.argb(0xde, 0, 0, 0);
    private final int defaultCheckedBorderColor = Color.rgb(73, 193, 32);
    private final int unsetIndex = -1;
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, opaque white, so colors defaulted to this value come out
     * white.
     */
    private final int unsetColor = -1;
    private final int defaultBgColor = Color.rgb(73, 193, 32);
    private final int defaultCheckedBgColor = Color.rgb(73, 193, 32);
    private final int defaultDisabledBgColor = Color.rgb(0xed, 0xed, 0xed);
    /**
     * One listener instance is shared by every chip made in addTag; it reads checkable and the
     * listener fields at click time, so later setter calls take effect for existing chips.
     */
    private TagClickListener clickListener = new TagClickListener();
    /**
     * These defaults run through dpToPx and spToPx once per instance, after the superclass
     * constructor, so getResources is ready; at density 2, 0.5dp becomes 1px and 8dp becomes 16px.
     */
    private final float defaultBorderWidth = dpToPx(0.5F);
    private final float defaultTextSize = spToPx(13);
    private final float defaultHorizontalPadding = dpToPx(8);
    private final float defaultVerticalSpacing = dpToPx(4);
    private final float defaultHorizontalSpacing = dpToPx(12);
    private final float defaultVerticalPadding = dpToPx(3);
    private OnTagChangeListener onTagChangeListener;
    private OnTagClickListener onTagClickListener;
    /**
     * When true, the last child slot is treated as an input chip by getInputTag and
     * getLastNormalTagView, and clicks select or remove chips instead of reporting them.
     */
    private boolean checkable;
    private CharSequence hintText;
    private int bgColor;
    private int textColor;
    private int inputColor;
    private int borderColor;
    private int pressedBgColor;
    private int pressedTextColor;
    private int checkedBorderColor;
    private int checkedTextColor;
    private int ringColor;
    private int checkedBgColor;
    private int disabledBgColor;
    private float borderWidth;
    private float textSize;
    private int horizontalPadding;
    private int verticalPadding;
    private int horizontalSpacing;
    private int verticalSpacing;

    public SearchTag(Context context) {
        this(context, null);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get TagLayoutParams, the same type TagView sets on itself.
        return new TagLayoutParams(getContext(), attrs);
    }

    protected TagView getCheckedTag() {
        int checkedTagIndex = getCheckedTagIndex();
        TagView checkedTag = null;
        // -1 means no chip is checked, so null is returned without touching the children.
        if (checkedTagIndex != -1) {
            checkedTag = getTagAt(checkedTagIndex);
        }

        return checkedTag;
    }

    protected int getCheckedTagIndex() {
        int count = getChildCount();
        // Scans in child order and returns the first checked chip; an empty group or no checked
        // chip gives -1. Every child must be a TagView or the cast in getTagAt throws.
        for (int i = 0; i < count; i++) {
            if (getTagAt(i).checked) {
                return i;
            }
        }
        return -1;
    }

    protected TagView getInputTag() {
        TagView tagView = null;
        if (checkable) {
            // With no children this asks for index -1, for which getChildAt returns null, handled
            // just below.
            tagView = getTagAt(getChildCount() - 1);
            // A last child that is a normal chip does not count, so the result is null unless it
            // has TYPE_INPUT.
            if (tagView == null || tagView.type != TagView.TYPE_INPUT) {
                tagView = null;
            }
        }
        return tagView;
    }

    public String getInputTagText() {
        AppCompatTextView tv = getInputTag();
        // Returns null, not an empty string, when there is no input chip, including whenever
        // checkable is false.
        if (null != tv) {
            return tv.getText().toString();
        }
        return null;
    }

    protected TagView getLastNormalTagView() {
        // In checkable mode the last slot belongs to the input chip, so the one before it is
        // taken; with three children that is index 1, and with too few children getChildAt returns
        // null.
        int index = checkable ? getChildCount() - 2 : getChildCount() - 1;
        return getTagAt(index);
    }

    public String[] getTags() {
        int count = getChildCount();
        List<String> tags = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            TagView view = getTagAt(i);
            // Only TYPE_NORMAL chips are collected, in child order; with none the array is empty.
            if (view.type == TagView.TYPE_NORMAL) {
                tags.add(view.getText().toString());
            }
        }
        return tags.toArray(new String[tags.size()]);
    }

    protected void addTag(Tag tag) {
        TagView tagView = new TagView(getContext(), TagView.TYPE_NORMAL, tag.text);
        tagView.setOnClickListener(clickListener);
        // addView appends, so chips keep the order in which tags arrive.
        addView(tagView);
    }

    protected void removeTag(TagView tagView) {
        removeView(tagView);
        if (onTagChangeListener != null) {
            // The listener runs after the view is detached; its text is still read from the
            // removed view object.
            onTagChangeListener.onTagRemoved(this, tagView.getText().toString());
        }
    }

    public float dpToPx(float dp) {
        // Scales by the display density, e.g. 4dp at density 3 gives 12px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
    protected TagView getTagAt(int index) {
        return (TagView) getChildAt(index);
    }

    public float spToPx(float sp) {
        // Scales by density times the user's font scale, so 13sp at density 2 and font scale 1.15
        // gives 29.9px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public interface OnTagClickListener {
        /**
         * Called only in non-checkable mode, with the clicked chip's text.
         */
        void onTagClick(String tag);
    }

    public interface OnTagChangeListener {

        /**
         * Called from removeTag after the chip has left the group, with the removed chip's text.
         */
        void onTagRemoved(SearchTag tagGroup, String tag);
    }

    public static class Tag {
        /**
         * Becomes the chip's label in addTag.
         */
        public String text;
    }

    public static class TagLayoutParams extends LayoutParams {
        public TagLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public TagLayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * Parcel layout is count, the tags string array, checkedIndex, then inputText; the constructor
     * must read in the same order writeToParcel writes.
     */
    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        String[] tags;
        int count;
        int checkedIndex;
        String inputText;

        public SavedState(Parcel source) {
            super(source);
            // The count written first presizes the array that readStringArray then fills, so it
            // has to equal the length the array was written with; count is also assigned here as a
            // side effect.
            tags = new String[count = source.readInt()];
            source.readStringArray(tags);
            checkedIndex = source.readInt();
            inputText = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // count is refreshed from tags.length here, so tags must be non-null before saving.
            dest.writeInt(count = tags.length);
            dest.writeStringArray(tags);
            dest.writeInt(checkedIndex);
            dest.writeString(inputText);
        }
    }


    class TagClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Every chip gets this listener from addTag, so the cast holds for them.
            TagView tv = (TagView) v;
            if (checkable) {
                if (tv.type == TagView.TYPE_INPUT) {
                    // input tag must not be checked.
                    TagView checkedTag = getCheckedTag();
                    // Clicking the input chip only clears any selection; the input chip itself is
                    // not checked here.
                    if (checkedTag != null) {
                        checkedTag.setChecked(false);
                    }
                } else if (tv.checked) {
                    // remove checked tag
                    removeTag(tv);
                } else {
                    // set tag checked
                    TagView checkedTag = getCheckedTag();
                    // Unchecking the previous chip first keeps at most one chip checked: clicking
                    // B while A is checked leaves only B checked, and clicking B again removes it.
                    if (checkedTag != null) {
                        checkedTag.setChecked(false);
                    }
                    tv.setChecked(true);
                }
            } else {
                // Without a listener set, clicks in this mode do nothing.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tv.getText().toString());
                }
            }
        }
    }

    /**
     * Single-line chip with a fixed 26dp height whose padding and geometry come from the enclosing
     * SearchTag's fields, so as an inner class it exists only within an instance.
     */
    class TagView extends AppCompatTextView {

        public static final int TYPE_NORMAL = 1;
        public static final int TYPE_INPUT = 2;
        /**
         * Drives the click handling above and the wider right padding set in setChecked.
         */
        private boolean checked = false;
        private boolean pressed = false;
        private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * Pill-shape pieces and the close-icon square, recomputed in onSizeChanged for each new
         * size.
         */
        private RectF leftCircleRect = new RectF();
        private RectF rightCircleRect = new RectF();
        private RectF horizontalRect = new RectF();
        private RectF verticalRect = new RectF();
        private RectF closeIconRect = new RectF();
        private Rect textBounds = new Rect();
        private int type;
        private int accentColor;

        {
            // Runs before the constructor body, reading the color through the application instance
            // rather than the constructor's context.
            accentColor = App.getAppInstance().getResources().getColor(R.color.color_ff7f7f);
        }

        public TagView(Context context, int type, CharSequence text) {
            super(context);
            fillPaint.setStyle(Paint.Style.FILL);
            ringPaint.setStyle(Paint.Style.FILL);
            ringPaint.setStrokeWidth(4);
            // ringColor is the outer field, so the color read in the SearchTag constructor applies
            // to every chip.
            ringPaint.setColor(ringColor);
            // Height is fixed at 26dp while width wraps the text; horizontal padding is 14dp with
            // no vertical padding until setChecked replaces it with the outer padding values.
            setLayoutParams(new TagLayoutParams(LayoutParams.WRAP_CONTENT, CommonUtils.dpToPxInt(26)));
            setPadding(CommonUtils.dpToPxInt(14), 0, CommonUtils.dpToPxInt(14), 0);
            setGravity(Gravity.CENTER);
            setText(text);
            // textSize is already in pixels from getDimension, hence COMPLEX_UNIT_PX.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setBackgroundResource(R.drawable.search_tag_bg);
            setMaxEms(10);
            setMaxLines(1);
            // type decides how a click is handled and whether getTags includes this chip.
            this.type = type;
            updateTextColor();
        }

        private void updateTextColor() {
            // Uses the outer textColor whatever the checked state.
            setTextColor(textColor);
        }

        @Override
        public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
            InputConnection connection = super.onCreateInputConnection(outAttrs);
            // Every connection the keyboard opens is wrapped so single-character backspaces arrive
            // as DEL key events.
            return new DeleteInterceptingConnection(connection, true);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            // Insets the shape by borderWidth on each side; with w 100, h 40 and borderWidth 1 the
            // border box runs from (1,1) to (99,39).
            int borderLineLeft = (int) borderWidth;
            int borderLineTop = (int) borderWidth;
            int borderLineRight = (int) (borderLineLeft + w - borderWidth * 2);
            int borderLineBottom = (int) (borderLineTop + h - borderWidth * 2);

            // Holds the inner height, 38 in that example, used as the diameter of the end circles:
            // leftCircleRect is (1,1,39,39) and rightCircleRect (61,1,99,39).
            float radius = borderLineBottom - borderLineTop;

            leftCircleRect.set(borderLineLeft, borderLineTop, borderLineLeft + radius, borderLineBottom);
            rightCircleRect.set(borderLineRight - radius, borderLineTop, borderLineRight, borderLineBottom);

            // Half of that, 19, trims the horizontal band to zero height in that example (y 20 to
            // 20) and the vertical band to x 20..80.
            int deltaX = (int) (radius / 2.0F);
            int deltaY = (int) (radius / 2.0F);

            horizontalRect.set(borderLineLeft, borderLineTop + deltaY, borderLineRight, borderLineBottom - deltaY);
            verticalRect.set(borderLineLeft + deltaX, borderLineTop, borderLineRight - deltaX, borderLineBottom);

            // The close square is h/2.5 wide, 16 for h 40, and ends horizontalPadding-3 left of
            // the right border line; with horizontalPadding 16 it spans (70,12) to (86,28),
            // vertically centered.
            int closeSize = (int) (h / 2.5f);
            int deltaX1 = borderLineRight - closeSize - horizontalPadding + 3;
            int deltaY1 = (int) (radius / 2.0f) - closeSize / 2;
            closeIconRect.set(deltaX1, borderLineTop + deltaY1, borderLineRight - horizontalPadding + 3, borderLineBottom - deltaY1);
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
            if (this.checked) {
                // Adds room for the close square using the same h/2.5 size and +3 offset as
                // onSizeChanged: h 40 and horizontalPadding 16 give 35. getHeight is 0 before
                // layout, leaving only horizontalPadding+3.
                int paddingRight = (int) (horizontalPadding + getHeight() / 2.5f + 3);
                setPadding(horizontalPadding, verticalPadding, paddingRight, verticalPadding);
            } else {
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }
            updateTextColor();
        }

        @Override
        protected boolean getDefaultEditable() {
            // Returning true makes the TextView hold editable text, as an EditText does.
            return true;
        }

        private class DeleteInterceptingConnection extends InputConnectionWrapper {

            public DeleteInterceptingConnection(InputConnection target, boolean mutable) {
                super(target, mutable);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                boolean result = true;
                // A one-character delete before the cursor, the usual keyboard backspace, is
                // turned into a DEL press and release so key listeners see it; other deletions
                // pass straight to the wrapped connection.
                if (beforeLength == 1 && afterLength == 0) {
                    // && stops after a failed ACTION_DOWN, so no ACTION_UP is sent and false is
                    // returned.
                    result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                            sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                    return result;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }
    }

    public SearchTag(Context context, AttributeSet attrs) {
        // Uses the tagGroupStyle theme attribute as the default style.
        this(context, attrs, R.attr.tagGroupStyle);
    }

    public SearchTag(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int[] attrIds = R.styleable.TagGroup;
        int defaultAttrId = R.style.TagGroup;

        // Values come from attrs, then the defStyle theme attribute, then the TagGroup style; each
        // getter's first argument is a position in the TagGroup styleable array, and the field
        // default applies when none supplies a value.
        TypedArray a = context.obtainStyledAttributes(attrs, attrIds, defStyle, defaultAttrId);
        try {
            checkable = a.getBoolean(13, false);
            hintText = a.getText(10);
            bgColor = a.getColor(1, defaultBgColor);
            textColor = a.getColor(16, defaultTextColor);
            inputColor = a.getColor(0, unsetColor);

            borderColor = a.getColor(7, defaultBorderColor);
            pressedBgColor = a.getColor(11, defaultPressedBgColor);
            pressedTextColor = a.getColor(12, defaultPressedTextColor);
            checkedBorderColor = a.getColor(4, defaultCheckedBorderColor);
            checkedTextColor = a.getColor(6, unsetColor);
            ringColor = a.getColor(5, unsetColor);
            checkedBgColor = a.getColor(3, defaultCheckedBgColor);
            disabledBgColor = a.getColor(14, defaultDisabledBgColor);
            borderWidth = a.getDimension(2, defaultBorderWidth);
            textSize = a.getDimension(17, defaultTextSize);

            // Spacing and padding are truncated to whole pixels: 3dp at density 1.5 is 4.5, stored
            // as 4.
            horizontalSpacing = (int) a.getDimension(9, defaultHorizontalSpacing);
            verticalSpacing = (int) a.getDimension(19, defaultVerticalSpacing);
            horizontalPadding = (int) a.getDimension(8, defaultHorizontalPadding);
            verticalPadding = (int) a.getDimension(18, defaultVerticalPadding);
        } finally {
            // recycle in finally releases the TypedArray even if a getter throws.
            a.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are relative to this view, so only the width matters; rows start at the left
        // and top padding.
        final int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        final int parentLeft = getPaddingLeft();
        final int parentRight = width - getPaddingRight();
        final int childCount = getChildCount();

        int highestHeight = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final int childw = child.getMeasuredWidth();
            final int childh = child.getMeasuredHeight();

            if (child.getVisibility() != GONE) {
                // Wrap test: with parentRight 300, no padding, spacing 12 and widths 100, 120, 90,
                // the first two sit at x 0 and 112, then 244+90=334 passes 300 and the third
                // starts a new row at x 0.
                if (xpos + childw > parentRight) {
                    xpos = parentLeft;
                    // The new row begins below the tallest child of the previous row plus
                    // verticalSpacing, and the wrapping child sets the new row's height.
                    ypos += highestHeight + verticalSpacing;
                    highestHeight = childh;
                } else {
                    highestHeight = Math.max(highestHeight, childh);
                }
                child.layout(xpos, ypos, xpos + childw, ypos + childh);
                // GONE children are skipped entirely and take no spacing.
                xpos += childw + horizontalSpacing;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Children are measured with this view's own specs before their sizes are read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        final int count = getChildCount();

        int maxLeft = 0;

        int childTop = 0;
        int currentHeight = 0;
        int row = 0;
        // Rows are measured without padding, matching onLayout, which adds padding as an offset.
        final int parentWidth = widthSpecSize - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            int childw = child.getMeasuredWidth();
            int childh = child.getMeasuredHeight();
            if (child.getVisibility() != GONE) {
                int childRight = maxLeft + childw;
                // Same wrap rule as onLayout, so both agree on row breaks.
                if (childRight > parentWidth) {
                    // the child starts a new row
                    childTop += currentHeight + verticalSpacing;
                    row += 1;
                } else {
                    // On the same row childw becomes the running right edge and childh the row's
                    // tallest height so far; on a new row both keep the child's own size.
                    childh = Math.max(currentHeight, childh);
                    childw = childRight;
                }
                maxLeft = childw + horizontalSpacing;
                currentHeight = childh;
            }
        }

        int height = childTop + currentHeight + getPaddingTop() + getPaddingBottom();
        // A single row reports its used width, which includes one trailing horizontalSpacing:
        // widths 100 and 120 with spacing 12 give 244 plus padding. Once anything wraps, the full
        // spec width is taken.
        int width = (row == 0 ? (maxLeft + getPaddingRight() + getPaddingLeft()) : widthSpecSize);

        // EXACTLY specs override the computed size, whether larger or smaller.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        }

        setMeasuredDimension(width, height);
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        onTagChangeListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setTags(List<Tag> tags) {
        // Old chips are dropped without calling OnTagChangeListener, and any checked state goes
        // with them; a null list throws in the loop.
        removeAllViews();
        for (Tag tag : tags) {
            addTag(tag);
        }
    }
}
