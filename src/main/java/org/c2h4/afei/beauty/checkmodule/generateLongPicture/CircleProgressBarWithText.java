/*
 * Draws a circular progress ring with the progress number in the middle and an optional caption
 * below it. The constructor reads the XML attributes and builds the paints once. onSizeChanged
 * derives the radius and arc bounds from the width alone. onDraw paints the track circle, then a
 * sweep that starts at the top, then the text. With animation on, each frame moves a separate
 * animatedProgress one step toward progress and invalidates until it gets there. setProgress
 * changes the target.
 */
package org.c2h4.afei.beauty.checkmodule.generateLongPicture;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class CircleProgressBarWithText extends View {
    private static final int defaultTrackColor = ColorUtil.parseColor("#FFEBF0F3");
    private static final int defaultProgressColor = ColorUtil.parseColor("#FF64C8C8");
    private static final int defaultTextColor = ColorUtil.parseColor("#FF323C50");
    private static final int defaultSubTextColor = ColorUtil.parseColor("#FF909090");
    private static final int defaultTextSize = CommonUtils.dpToPxInt(26f);
    private static final int defaultSubTextSize = CommonUtils.dpToPxInt(10f);
    // 圆圈宽度
    private int strokeWidth;
    // 圆路径的颜色
    private int trackColor;
    // 圆弧的颜色
    private int progressColor;

    // 提示文本的颜色
    private int subTextColor;
    // 文本的颜色
    private int textColor;
    /**
     * Pixel size of the progress number; subTextSize sizes the caption the same way.
     */
    private int textSize;
    private int subTextSize;
    private String text;

    // 圆圈画笔
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private Paint subTextPaint;
    // 进度
    private int progress;
    /**
     * View width taken in onSizeChanged. It also serves as the vertical extent, so the height is
     * never read.
     */
    private int size;

    // 是否启用动画
    private boolean animated;
    /**
     * The sweep actually drawn when animated. It starts at 0 and climbs by one each frame until it
     * equals progress.
     */
    private int animatedProgress;
    // 圆半径
    private int radius;
    // 圆所在的矩形
    private RectF arcBounds;

    /**
     * Metrics of textPaint, captured once in initPaints after its typeface and size are set; they
     * are not refreshed later.
     */
    private Paint.FontMetrics fontMetrics;

    private Paint.FontMetrics subFontMetrics;

    public CircleProgressBarWithText(Context context) {
        this(context, null);
    }

    public CircleProgressBarWithText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBarWithText(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBarWithText, defStyleAttr, 0);
        // The default of 4 is in raw pixels, not dp, because getDimensionPixelOffset returns its
        // default unchanged.
        strokeWidth = array.getDimensionPixelOffset(R.styleable.CircleProgressBarWithText_circlePaintWidth, 4);
        trackColor = array.getColor(R.styleable.CircleProgressBarWithText_circlePaintBgColor, defaultTrackColor);
        progressColor = array.getColor(R.styleable.CircleProgressBarWithText_circlePaintProgressColor, defaultProgressColor);
        animated = array.getBoolean(R.styleable.CircleProgressBarWithText_useProgressAnimator, false);
        textColor = array.getColor(R.styleable.CircleProgressBarWithText_numberPaintColor, defaultTextColor);
        subTextColor = array.getColor(R.styleable.CircleProgressBarWithText_textPaintColor, defaultSubTextColor);

        textSize = array.getDimensionPixelSize(R.styleable.CircleProgressBarWithText_numberPaintSize, defaultTextSize);
        subTextSize = array.getDimensionPixelSize(R.styleable.CircleProgressBarWithText_textPaintSize, defaultSubTextSize);
        text = array.getString(R.styleable.CircleProgressBarWithText_textTag);
        array.recycle();
    }


    private void initPaints() {
        fontMetrics = new Paint.FontMetrics();
        subFontMetrics = new Paint.FontMetrics();

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // The typeface is set before getFontMetrics so that the stored metrics describe this font
        // rather than the default one.
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Dosis-Medium.ttf"));
        textPaint.getFontMetrics(fontMetrics);

        subTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subTextPaint.setStyle(Paint.Style.FILL);
        subTextPaint.setColor(subTextColor);
        subTextPaint.setTextSize(subTextSize);
        subTextPaint.setTextAlign(Paint.Align.CENTER);
        subTextPaint.getFontMetrics(subFontMetrics);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画圆路径
        int cx = size / 2;
        int cy = size / 2;
        canvas.drawCircle(cx, cy, radius, trackPaint);

        // Sweep angles use integer math: progress 37 gives 37*360/100 = 133 degrees, with the .2
        // truncated. The -90 start angle puts the arc's beginning at the top.
        if (animated) {
            // 画圆弧
            canvas.drawArc(arcBounds, -90, (animatedProgress * 360) / 100, false, progressPaint);
            // 处理动画
            if (animatedProgress < progress) {
                // One unit per frame, so growing from 0 to 80 takes 80 redraws, each triggered by
                // the invalidate below.
                animatedProgress++;
                invalidate();
            }
        } else {
            // 画圆弧
            canvas.drawArc(arcBounds, -90, (progress * 360) / 100, false, progressPaint);
        }

        if (!TextUtils.isEmpty(text)) {
            // The caption baseline sits 12*size/78 down, plus the number's full line height, minus
            // the caption's negative top. That places it just below the number. With size 78, the
            // glyph tops start 12 px below that plus the number height.
            canvas.drawText(text, cx, 12 * size / 78f + (fontMetrics.bottom - fontMetrics.top) - subFontMetrics.top, subTextPaint);
            String progressStr = progress + "";

            // Subtracting the negative fontMetrics.top brings the number's glyph tops down to
            // 12*size/78 from the top edge.
            canvas.drawText(progressStr, size / 2, 12 * size / 78f - fontMetrics.top, textPaint);
        } else {
            String progressStr = progress + "";
            // With no caption, the number drops a further half of its descent.
            canvas.drawText(progressStr, size / 2, 12 * size / 78f - fontMetrics.top + fontMetrics.bottom/2, textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        size = w;

        // 获取圆半径
        radius = (size - strokeWidth * 2) / 2;

        // 圆圈所在的矩形
        arcBounds = new RectF(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth);
    }


    public void setProgress(int progress) {
        this.progress = progress;
        // Lowering animatedProgress makes a smaller new value show at once; a larger value is
        // reached step by step in onDraw.
        if (animatedProgress > progress) {
            animatedProgress = progress;
        }
        invalidate();
    }
}
