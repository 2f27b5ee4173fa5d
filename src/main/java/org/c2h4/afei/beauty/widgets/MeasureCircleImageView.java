/*
 * An ImageView whose onDraw replaces normal image drawing (super.onDraw is not called) with a
 * masked bitmap of its drawable. The drawable becomes a bitmap, or the placeholder decoded in the
 * constructor when there is none. In circle mode the bitmap is scaled uniformly, centred, and
 * masked to a circle; otherwise it is stretched to the padded area and masked to a rounded
 * rectangle of borderRadius. Each draw allocates new bitmaps. onMeasure takes the sizes the parent
 * offers, whatever the drawable's size.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.c2h4.afei.beauty.R;

public class MeasureCircleImageView extends AppCompatImageView {

    private boolean circleMode;
    private Paint bitmapPaint;
    private Paint circlePaint;
    private float borderRadius;
    private int placeholderRes;
    private Bitmap placeholder;

    public MeasureCircleImageView(Context context) {
        this(context, null);
    }

    public MeasureCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.customImageViewStyle);
    }

    public MeasureCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by position in the MeasureImageView styleable: 0 is circle mode, 1
        // is the corner radius, 2 is the placeholder resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeasureImageView, defStyle, 0);
        borderRadius = a.getDimension(1, 0f);
        circleMode = a.getBoolean(0, false);
        // The placeholder is decoded once here; with resource id 0 it stays null, and a view with
        // no drawable then draws nothing.
        placeholderRes = a.getResourceId(2, R.drawable.measure_dialog_default_bg);
        if (placeholderRes != 0) {
            placeholder = BitmapFactory.decodeResource(getResources(), placeholderRes);
        }
        // The TypedArray must be recycled after all reads.
        a.recycle();
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
    }

    // 裁切成圆形
    private Bitmap cropToCircle(Bitmap origin, int width, int height) {
        Paint tmpPaint = new Paint();
        tmpPaint.setAntiAlias(true);
        Bitmap tmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tmp);
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, tmpPaint);
        tmpPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int l = (width - origin.getWidth()) / 2;
        int t = (height - origin.getHeight()) / 2;
        canvas.drawBitmap(origin, l, t, tmpPaint);
        return tmp;
    }

    // 裁剪成圆角矩形
    private Bitmap cropToRoundRect(Bitmap origin, int width, int height) {
        Paint tmpPaint = new Paint();
        tmpPaint.setAntiAlias(true);
        Bitmap tmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tmp);
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), borderRadius, borderRadius, tmpPaint);
        tmpPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(origin, 0f, 0f, tmpPaint);
        return tmp;
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        // A null drawable yields the placeholder itself (shared across draws), or null when there
        // is none.
        if (drawable == null) if (placeholder != null) return placeholder;
        else return null;
        else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Bitmap.createBitmap rejects sizes of zero or less, so a drawable without an intrinsic
            // size is rasterised at 1x1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    // 简单拉伸
    private Bitmap stretchBitmap(Bitmap origin, int width, int height) {
        if (origin == null || origin.isRecycled()) return null;
        int originWidth = origin.getWidth();
        int originHeight = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) width) / originWidth, ((float) height) / originHeight);
        return Bitmap.createBitmap(origin, 0, 0, originWidth, originHeight, matrix, true);
    }

    // 等比拉伸
    private Bitmap scaleBitmapUniform(Bitmap origin, int width, int height) {
        if (origin == null || origin.isRecycled()) return null;
        int originWidth = origin.getWidth();
        int originHeight = origin.getHeight();
        int l = (width - originWidth) / 2;
        int t = (height - originHeight) / 2;
        if (l > 0 && t > 0) {
            return Bitmap.createBitmap(origin, 0, 0, originWidth, originHeight, null, true);
        } else {
            float s = originWidth > originHeight ? ((float) width) / originWidth : ((float) height) / originHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(s, s);
            return Bitmap.createBitmap(origin, 0, 0, originWidth, originHeight, matrix, true);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The masked bitmap is sized to the area inside the padding and drawn at the padding
        // offsets.
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        Bitmap origin = drawableToBitmap(getDrawable());
        if (circleMode) {
            Bitmap tmp = null;
            if (origin != null) {
                tmp = scaleBitmapUniform(origin, availableWidth, availableHeight);
            }
            if (tmp != null) {
                Bitmap target = cropToCircle(tmp, availableWidth, availableHeight);
                canvas.drawBitmap(target, getPaddingLeft(), getPaddingTop(), null);
            }
        } else {
            if (origin != null) {
                Bitmap tmp = stretchBitmap(origin, availableWidth, availableHeight);
                if (tmp != null) {
                    Bitmap target = cropToRoundRect(tmp, availableWidth, availableHeight);
                    canvas.drawBitmap(target, getPaddingLeft(), getPaddingTop(), null);
                }
            }
        }
    }

    /**
     * Spec sizes are used whatever the mode, so wrap_content takes the full size the parent
     * offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

}
