/*
 * Snaps a SkidRightLayoutManager to a target item; any other layout manager gets NO_POSITION or
 * null. A fling stores its velocity in pendingDirection, which getTargetPosition passes to the
 * layout manager's findTargetPosition and then resets. calculateDistanceToFinalSnap asks the same
 * layout manager how far away the chosen view's position is.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.blankj.utilcode.util.LogUtils;

public class SkidRightSnapHelper extends SnapHelper {

    private int pendingDirection ;
    public int getTargetPosition(RecyclerView.LayoutManager layoutManager){
        if (layoutManager instanceof SkidRightLayoutManager){
            SkidRightLayoutManager skidRightLayoutManager = (SkidRightLayoutManager) layoutManager;
            // A settle with no fling uses 0.6, and a fling uses 1.
            float offsetPercent = pendingDirection ==0? 0.6F: 1;
            int onScreenPosition = skidRightLayoutManager.findTargetPosition(pendingDirection, offsetPercent);
            // Reset so that a later findSnapView without a fling passes direction 0.
            pendingDirection = 0;
            return onScreenPosition;
        }else{
            return RecyclerView.NO_POSITION;
        }
    }
    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (layoutManager instanceof SkidRightLayoutManager){
            int[] out = new int[2];
            // Only the scrolling axis gets a distance; the other stays 0.
            if (layoutManager.canScrollHorizontally()){
                out[0] = ((SkidRightLayoutManager) layoutManager).getOffsetForPosition(layoutManager.getPosition(targetView));
            }else {
                out[1] = ((SkidRightLayoutManager) layoutManager).getOffsetForPosition(layoutManager.getPosition(targetView));
            }
            return out;
        }
        return null;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof SkidRightLayoutManager){
            int position = getTargetPosition(layoutManager);
            if (position != RecyclerView.NO_POSITION){
                return layoutManager.findViewByPosition(position);
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int add =1;
        if (layoutManager.canScrollHorizontally()){
            pendingDirection = velocityX;
            // A vertical fling always adds 1. A horizontal one steps by sign: with velocityX -800
            // and target 5, the result is 4.
            add = velocityX <0? -1:1;
        }else {
            pendingDirection = velocityY;
        }
        LogUtils.d("velocityX:" +velocityX);
        return getTargetPosition(layoutManager)+add;
    }
}
