/*
 * Draws a rounded horizontal bar that marks match ranges on a 0..1200 scale. setData sorts
 * incoming ranges by type: type 0 goes into the marker list, type 1 becomes the primary range, and
 * any other type becomes the secondary range; then it invalidates. onDraw paints the track first
 * and then picks a layout by the number of markers (none, one, or several). It fills the primary
 * in the highlight colour and the secondary in the progress colour, and draws 2dp white markers at
 * range boundaries. onSizeChanged creates the rects and sets the width and corner radius, so it
 * must run before the first draw. Repeated setData calls add to the marker list.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.product.model.PdtModel;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class MatchProgressView extends View {

    // Positions are on a 0..1200 scale; an end of 1201 means the range runs to the end of the bar.
    public static class Range {
        public float start;
        public float end;
        public Range(float start, float end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Fill for the primary range, and for the whole bar when there are no markers.
     */
    Paint highlightPaint;
    Paint trackPaint;
    Paint progressPaint;
    Paint markerPaint;
    /**
     * Reused scratch rect; later branches overwrite it, so onDraw resets it to the full bar first.
     */
    RectF trackRect;
    /**
     * Half the view height, so the rounded ends are semicircles.
     */
    int cornerRadius;
    /**
     * Second scratch rect, mostly used to square off one end of a rounded segment.
     */
    RectF segmentRect;
    /**
     * Pixel width that the 1200-unit scale maps onto: x = barWidth * value / 1200.
     */
    int barWidth;
    /**
     * Type 0 entries; each is drawn as a 2dp white marker at its inner boundary.
     */
    List<Range> ranges = new ArrayList<>();
    Range primaryRange;
    Range secondaryRange;

    public MatchProgressView(Context context) {
        this(context, null);
    }

    private void initPaints() {
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(ColorUtil.parseColor("#FFB1E3E3"));
        highlightPaint.setStyle(Paint.Style.FILL);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ColorUtil.parseColor("#CCFF7F7F"));
        trackPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ColorUtil.parseColor("#FF31CBC9"));
        progressPaint.setStyle(Paint.Style.FILL);

        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(ColorUtil.parseColor("#FFFFFF"));
        markerPaint.setStyle(Paint.Style.FILL);
    }

    public MatchProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bar height is cornerRadius * 2, which is one pixel short of the view height when the
        // height is odd.
        trackRect.set(0, 0, barWidth, cornerRadius * 2);
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);

        // With no markers the whole bar is highlighted, and the secondary range is rounded only on
        // the sides that touch a bar end.
        if (ranges.size() == 0) {
            canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, highlightPaint);
            if (secondaryRange != null) {
                // Start 0 together with the 1201 sentinel means the range covers the whole bar.
                if (secondaryRange.start == 0 && secondaryRange.end == 1201) {
                    canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, progressPaint);
                } else if (secondaryRange.start == 0) {
                    // Example: barWidth 600, end 300, cornerRadius 10 gives a rounded rect from 0
                    // to 150, then a plain rect from 140 to 150 that squares the right end.
                    trackRect.set(0, 0, barWidth * secondaryRange.end / 1200, cornerRadius * 2);
                    segmentRect.set(barWidth * secondaryRange.end / 1200 - cornerRadius, 0, barWidth * secondaryRange.end / 1200, cornerRadius * 2);
                    canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, progressPaint);
                    canvas.drawRect(segmentRect, progressPaint);
                } else if (secondaryRange.end == 1201) {
                    trackRect.set(barWidth * secondaryRange.start / 1200, 0, barWidth, cornerRadius * 2);
                    canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, progressPaint);
                    segmentRect.set(barWidth * secondaryRange.start / 1200, 0, barWidth * secondaryRange.start / 1200 + cornerRadius, cornerRadius * 2);
                    canvas.drawRect(segmentRect, progressPaint);
                } else {
                    segmentRect.set(barWidth * secondaryRange.start / 1200, 0, barWidth * secondaryRange.end / 1200, cornerRadius * 2);
                    canvas.drawRect(segmentRect, progressPaint);
                }
            }
        } else if (ranges.size() == 1) {
            // Without a primary range only the track is drawn.
            if (primaryRange == null) return;
            if (ranges.get(0).start == 0) {
                trackRect.set(barWidth * ranges.get(0).end / 1200 - CommonUtils.dpToPxInt(2), 0, barWidth * ranges.get(0).end / 1200, cornerRadius * 2);
                canvas.drawRect(trackRect, markerPaint);
                // In this branch only the primary start is used; its end is ignored and the fill
                // goes to barWidth.
                segmentRect.set(barWidth * primaryRange.start / 1200, 0, barWidth, cornerRadius * 2);
                canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, highlightPaint);
                segmentRect.set(barWidth * primaryRange.start / 1200, 0, barWidth * primaryRange.start / 1200 + cornerRadius, cornerRadius * 2);
                canvas.drawRect(segmentRect, highlightPaint);
                if (secondaryRange == null) return;
                // Rounded on the right when the range reaches the end, otherwise a plain rect.
                if (secondaryRange.end == 1201) {
                    segmentRect.set(barWidth * secondaryRange.start / 1200, 0, barWidth, cornerRadius * 2);
                    canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, progressPaint);
                    segmentRect.set(barWidth * secondaryRange.start / 1200, 0, barWidth * secondaryRange.start / 1200 + cornerRadius, cornerRadius * 2);
                    canvas.drawRect(segmentRect, progressPaint);
                } else {
                    segmentRect.set(barWidth * secondaryRange.start / 1200, 0, barWidth * secondaryRange.end / 1200, cornerRadius * 2);
                    canvas.drawRect(segmentRect, progressPaint);
                }
            } else {
                // Marker 2dp wide, placed starting at the marker range's start.
                trackRect.set(barWidth * ranges.get(0).start / 1200, 0, barWidth * ranges.get(0).start / 1200 + CommonUtils.dpToPxInt(2), cornerRadius * 2);
                canvas.drawRect(trackRect, markerPaint);
                // The primary is rounded on the left from 0 to its end, and the next rect squares
                // off its right end.
                segmentRect.set(0, 0, barWidth * primaryRange.end / 1200, cornerRadius * 2);
                canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, highlightPaint);
                segmentRect.set(barWidth * primaryRange.end / 1200 - cornerRadius, 0, barWidth * primaryRange.end / 1200, cornerRadius * 2);
                canvas.drawRect(segmentRect, highlightPaint);
                if (secondaryRange == null) return;
                // A secondary range starting at 0 is rounded on the left; the next rect squares
                // its right end.
                if (secondaryRange.start == 0) {
                    segmentRect.set(0, 0, secondaryRange.end * barWidth / 1200, cornerRadius * 2);
                    canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, progressPaint);
                    segmentRect.set(barWidth * secondaryRange.end / 1200 - cornerRadius, 0, barWidth * secondaryRange.end / 1200, cornerRadius * 2);
                    canvas.drawRect(segmentRect, progressPaint);
                } else {
                    segmentRect.set(barWidth * secondaryRange.start / 1200, 0, barWidth * secondaryRange.end / 1200, cornerRadius * 2);
                    canvas.drawRect(segmentRect, progressPaint);
                }
            }
        } else {
            // With two or more markers no segment is rounded. Markers are drawn first, so the
            // primary and secondary fills cover any marker inside them.
            if (primaryRange == null) return;
            for (Range r : ranges) {
                if (r.start == 0) {
                    segmentRect.set(barWidth * r.end / 1200 - CommonUtils.dpToPxInt(2), 0, barWidth * r.end / 1200, cornerRadius * 2);
                    canvas.drawRect(segmentRect, markerPaint);
                } else {
                    segmentRect.set(barWidth * r.start / 1200, 0, barWidth * r.start / 1200 + CommonUtils.dpToPxInt(2), cornerRadius * 2);
                    canvas.drawRect(segmentRect, markerPaint);
                }
            }
            segmentRect.set(barWidth * primaryRange.start / 1200, 0, barWidth * primaryRange.end / 1200, cornerRadius * 2);
            canvas.drawRect(segmentRect, highlightPaint);
            if (secondaryRange == null) return;
            segmentRect.set(barWidth * secondaryRange.start / 1200, 0, barWidth * secondaryRange.end / 1200, cornerRadius * 2);
            canvas.drawRect(segmentRect, progressPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Initial full-size rect; onDraw resets it every frame anyway.
        trackRect = new RectF(0, 0, w, h);
        // Integer half height, for example h = 21 gives 10 and a 20px-tall bar.
        cornerRadius = h / 2;
        segmentRect = new RectF();
        barWidth = w;
    }

    /**
     * Each MatchRange list is read at index 0 as start and index 1 as end; for example type 1 with
     * [300, 600] becomes the primary range, drawn from barWidth/4 to barWidth/2.
     */
    public void setData(List<PdtModel.MatchRange> ranges) {

        for (PdtModel.MatchRange r : ranges) {
            switch (r.type) {
                case 0:
                    this.ranges.add(new Range(r.range.get(0).floatValue(), r.range.get(1).floatValue()));
                    break;
                case 1:
                    primaryRange = new Range(r.range.get(0).floatValue(), r.range.get(1).floatValue());
                    break;
                default:
                    secondaryRange = new Range(r.range.get(0).floatValue(), r.range.get(1).floatValue());
                    break;
            }
        }
        invalidate();
    }

}
