/*
 * Draws group headers on top of a RecyclerView. getItemOffsets reserves header height above the
 * first item of each group, unless overlay is set. onDrawOver draws one header per distinct id
 * among visible children: it is pinned at the top for the first child and pushed up as the next
 * group's first item reaches it. Each header holder is created, bound, measured and laid out once
 * per id and cached, so clearCache is needed when header content changes.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderViewDecoration extends RecyclerView.ItemDecoration {

    private StickyHeaderAdapter headerAdapter;
    /**
     * Keyed by header id. Each holder stays bound to the first position that reached it, until
     * clearCache.
     */
    private Map<Long, RecyclerView.ViewHolder> headerCache;


    /**
     * When true, header height counts as 0, so no space is reserved and headers cover the items.
     */
    private boolean overlay;

    public StickyHeaderViewDecoration(StickyHeaderAdapter stickyHeaderAdapter) {
        this(stickyHeaderAdapter, false);
    }

    public StickyHeaderViewDecoration(StickyHeaderAdapter stickyHeaderAdapter, boolean overlay) {
        this.headerAdapter = stickyHeaderAdapter;
        this.headerCache = new HashMap<>();
        this.overlay = overlay;
    }

    private RecyclerView.ViewHolder getHeaderViewHolder(RecyclerView parent, int itemPosition) {
        long headerId = headerAdapter.getHeaderId(itemPosition);
        if (headerCache.containsKey(headerId)) {
            return headerCache.get(headerId);
        } else {
            RecyclerView.ViewHolder viewholder = headerAdapter.createHeaderViewHolder(parent);
            View view = viewholder.itemView;
            //noinspection unchecked
            headerAdapter.bindHeaderViewHolder(viewholder, itemPosition);
            // The header gets the exact parent width and an unconstrained height, so it takes its
            // natural height. The view needs layout params for the next step.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);

            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

            view.measure(childWidth, childHeight);
            // Laid out at the origin; the drawing position comes from translating the canvas.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            headerCache.put(headerId, viewholder);
            return viewholder;
        }
    }

    private int getHeaderHeight(View header){
        return overlay?0:header.getHeight();
    }

    private int getStickyOffset(RecyclerView parent, View itemView, View header, int itemPosition, int adapterPositionInScreen) {
        int headerHeight = getHeaderHeight(header);
        // By default the header sits directly above its item.
        int stickyOffset = (int) itemView.getY() - headerHeight;
        // Only the topmost visible child's header sticks.
        if (adapterPositionInScreen == 0) {
            int count = parent.getChildCount();
            long currentId = headerAdapter.getHeaderId(itemPosition);
            for (int i = 1; i < count; i++) {
                int adapterPosition = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    long nextId = headerAdapter.getHeaderId(adapterPosition);
                    // next 分组第一个item需要向上推，直到和header相遇
                    if (nextId != currentId) {
                        // Example: headerHeight 50, the next group's item at y 80 and its header
                        // 50 tall give 80 - 100 = -20, so the current header is drawn 20 pixels
                        // above the top, pushed out.
                        int nextOffset = (int) parent.getChildAt(i).getY() - (headerHeight + getHeaderViewHolder(parent, adapterPosition).itemView.getHeight());
                        if (nextOffset < 0) {
                            return nextOffset;
                        }
                        break;
                    }
                }
            }
            // Keeps the pinned header at 0 even when its item has scrolled above the top.
            stickyOffset = Math.max(0, stickyOffset);

        }
        return stickyOffset;
    }

    private boolean hasHeader(int position) {
        // NO_ID marks a position with no header.
        return headerAdapter.getHeaderId(position) != RecyclerView.NO_ID;
    }

    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            // A position starts a group when its id differs from the one before it.
            long prevGroupId = headerAdapter.getHeaderId(pos - 1);
            long groupId = headerAdapter.getHeaderId(pos);
            return prevGroupId != groupId;
        }
    }

    public void clearCache() {
        headerCache.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition != RecyclerView.NO_POSITION && hasHeader(itemPosition) && isFirstInGroup(itemPosition)) {
            RecyclerView.ViewHolder headerViewHolder = getHeaderViewHolder(parent, itemPosition);
            // Reserves space only above the item.
            outRect.set(0, getHeaderHeight(headerViewHolder.itemView), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // hasHeader filters out RecyclerView.NO_ID, so the first visible header
        // always differs and is drawn.
        long previousHeaderId = RecyclerView.NO_ID;
        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            final View child = parent.getChildAt(layoutPos);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition != RecyclerView.NO_POSITION && hasHeader(adapterPosition)) {
                long headerId = headerAdapter.getHeaderId(adapterPosition);
                // Children sharing the previous id are skipped, so each visible group is drawn
                // once.
                if (headerId != previousHeaderId) {
                    previousHeaderId = headerId;
                    View headerView = getHeaderViewHolder(parent, adapterPosition).itemView;
                    canvas.save();

                    final int left = child.getLeft();
                    final int top = getStickyOffset(parent, child, headerView, adapterPosition, layoutPos);

                    canvas.translate(left, top);
                    headerView.setTranslationX(left);
                    headerView.setTranslationY(top);
                    headerView.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }

}
