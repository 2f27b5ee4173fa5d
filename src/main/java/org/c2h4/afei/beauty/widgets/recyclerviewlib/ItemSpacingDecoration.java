package org.c2h4.afei.beauty.widgets.recyclerviewlib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

import org.c2h4.afei.beauty.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.BaseItem;

/**
 * Leaves a title strip above the first row of each group of titled items (rows of one group share
 * BaseItem.itemId) and writes the group's title in it. Call reset when the list is reloaded, so the
 * remembered group starts are found again.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private final BaseRecyclerAdapter<?> adapter;
    private final Map<Long, Integer> groupStarts = new HashMap<>();
    private final int titleHeight = SizeUtils.dp2px(40);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemSpacingDecoration(BaseRecyclerAdapter<?> adapter) {
        this.adapter = adapter;
        textPaint.setColor(ColorUtils.getColor(R.color.color_333333));
        textPaint.setTextSize(SizeUtils.sp2px(15));
    }

    public void reset() {
        groupStarts.clear();
    }

    /**
     * The title of the group that starts at this adapter position, or null when none starts there.
     */
    private String titleAt(int position) {
        int dataPos = adapter.hasHeader() ? position - 1 : position;
        List<?> data = adapter.getData();
        if (data == null || !inGroup(data, dataPos, null)) {
            return null;
        }
        BaseItem item = (BaseItem) data.get(dataPos);
        Integer start = groupStarts.get(item.itemId);
        if (start == null || start > dataPos || !inGroup(data, start, item.itemId) || inGroup(data, start - 1, item.itemId)) {
            start = dataPos;
            while (inGroup(data, start - 1, item.itemId)) {
                start--;
            }
            groupStarts.put(item.itemId, start);
        }
        return start == dataPos ? item.title : null;
    }

    /**
     * Whether the item at this index is a titled item of the group (of any group when itemId is null).
     */
    private static boolean inGroup(List<?> data, int index, Long itemId) {
        if (index < 0 || index >= data.size() || !(data.get(index) instanceof BaseItem)) {
            return false;
        }
        BaseItem item = (BaseItem) data.get(index);
        return item.title != null && (itemId == null || item.itemId == itemId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position != RecyclerView.NO_POSITION && titleAt(position) != null ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String title = position == RecyclerView.NO_POSITION ? null : titleAt(position);
            if (title != null) {
                Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
                int top = child.getTop() - titleHeight;
                float baseline = top + (titleHeight - metrics.bottom - metrics.top) / 2f;
                c.drawText(title, parent.getPaddingLeft() + SizeUtils.dp2px(15), baseline, textPaint);
            }
        }
    }
}
