/*
 * Places the image in two stages: a base matrix that fits the drawable to the centre of the view,
 * then an outer matrix applied after it in view coordinates. updateImageMatrix combines the two
 * and runs again whenever the drawable, the view size or the outer matrix changes. A mask
 * rectangle, once set, clips drawing in onDraw. Both the outer matrix and the mask are moved
 * linearly by ValueAnimators, and each method cancels its own running animator first. ScaleUtils
 * supplies the geometry: where a scale type places an image, and the matrix that maps one
 * rectangle onto another.
 */
package org.c2h4.afei.beauty.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its image fitted to the centre, moved further by an outer matrix, and
 * clipped to a mask rectangle; both can be animated. Used to grow a picture out of the thumbnail it
 * was opened from, and back.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Extra transform in view coordinates, composed after the fit. It stays the identity until
     * animateOuterMatrix sets it.
     */
    private final Matrix outerMatrix = new Matrix();
    /**
     * Null means nothing is clipped. Once set, this same object is rewritten in place by the mask
     * animator.
     */
    private RectF mask;
    private ValueAnimator maskAnimator;
    private ValueAnimator matrixAnimator;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix built by updateImageMatrix
        // instead of computing its own.
        super.setScaleType(ScaleType.MATRIX);
    }

    /**
     * Moves the image by the matrix (applied after fitting it to the view) over duration ms.
     */
    public void animateOuterMatrix(Matrix target, long duration) {
        // Cancelling first keeps an older animation from writing the matrix alongside the new one.
        // The new animation starts from wherever the old one stopped.
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
        }
        if (duration <= 0) {
            outerMatrix.set(target);
            updateImageMatrix();
            return;
        }
        final float[] from = new float[9];
        final float[] to = new float[9];
        final float[] value = new float[9];
        // Each of the nine matrix values moves linearly. Going from scale 1 to scale 2, value[0]
        // is 1.5 at fraction 0.5.
        outerMatrix.getValues(from);
        target.getValues(to);
        matrixAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        matrixAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                value[i] = from[i] + (to[i] - from[i]) * fraction;
            }
            outerMatrix.setValues(value);
            updateImageMatrix();
        });
        matrixAnimator.start();
    }

    /**
     * Clips the view to the rectangle (view coordinates) over duration ms; before the first call
     * nothing is clipped.
     */
    public void animateMaskRect(RectF target, long duration) {
        if (maskAnimator != null) {
            maskAnimator.cancel();
        }
        // With no mask there is nothing to animate from, so the mask takes the target at once.
        // With a positive duration the animator then runs from the target to the target, leaving
        // the mask unchanged.
        if (duration <= 0 || mask == null) {
            mask = new RectF(target);
            invalidate();
            if (duration <= 0) {
                return;
            }
        }
        // These copies keep the start and end points fixed while the animator writes into mask.
        final RectF from = new RectF(mask);
        final RectF to = new RectF(target);
        maskAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        maskAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            mask.set(from.left + (to.left - from.left) * fraction,
                    from.top + (to.top - from.top) * fraction,
                    from.right + (to.right - from.right) * fraction,
                    from.bottom + (to.bottom - from.bottom) * fraction);
            invalidate();
        });
        maskAnimator.start();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Fits the new drawable, whose intrinsic size may differ from the old one.
        updateImageMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so it is rebuilt on every size change.
        updateImageMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask != null) {
            // The save/restore pair limits the clip to the image drawing only.
            canvas.save();
            canvas.clipRect(mask);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    private void updateImageMatrix() {
        Drawable drawable = getDrawable();
        Matrix matrix = new Matrix();
        // Without a drawable, a laid-out size or a positive intrinsic size, the base stays the
        // identity and only the outer matrix applies.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF fitted = new RectF();
            ScaleUtils.applyScaleType(new RectF(0, 0, getWidth(), getHeight()),
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), ScaleType.FIT_CENTER, fitted);
            ScaleUtils.mapRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    fitted, matrix);
        }
        // The null check matters because the superclass constructor can set a drawable, which
        // reaches this method before this class's field initializers have run.
        if (outerMatrix != null) {
            // postConcat applies the outer matrix after the fit, so its translation is measured in
            // view pixels rather than image pixels.
            matrix.postConcat(outerMatrix);
        }
        setImageMatrix(matrix);
    }

    public static class ScaleUtils {

        /**
         * Where an image of the given size lands inside container under the scale type.
         */
        public static void applyScaleType(RectF container, float width, float height,
                                          ImageView.ScaleType scaleType, RectF result) {
            if (container == null || result == null) {
                return;
            }
            // Stretching and matrix types, an empty image size, or a null type all get the whole
            // container.
            if (width <= 0 || height <= 0 || scaleType == null || scaleType == ScaleType.FIT_XY
                    || scaleType == ScaleType.MATRIX) {
                result.set(container);
                return;
            }
            // Example: a 1000x500 container and a 100x100 image give scaleX 10 and scaleY 5.
            // FIT_CENTER picks 5 and yields (250, 0, 750, 500); CENTER_CROP picks 10 and yields
            // (0, -250, 1000, 750).
            float scaleX = container.width() / width;
            float scaleY = container.height() / height;
            float scale;
            // FIT_CENTER, FIT_START and FIT_END use the default, smaller-ratio scale. CENTER keeps
            // the image's own size, and CENTER_INSIDE only ever shrinks the image.
            switch (scaleType) {
                case CENTER:
                    scale = 1f;
                    break;
                case CENTER_CROP:
                    scale = Math.max(scaleX, scaleY);
                    break;
                case CENTER_INSIDE:
                    scale = Math.min(1f, Math.min(scaleX, scaleY));
                    break;
                default:
                    scale = Math.min(scaleX, scaleY);
                    break;
            }
            float w = width * scale;
            float h = height * scale;
            float left;
            float top;
            // FIT_START aligns to the top-left corner and FIT_END to the bottom-right; every other
            // type is centred.
            if (scaleType == ScaleType.FIT_START) {
                left = container.left;
                top = container.top;
            } else if (scaleType == ScaleType.FIT_END) {
                left = container.right - w;
                top = container.bottom - h;
            } else {
                left = container.centerX() - w / 2;
                top = container.centerY() - h / 2;
            }
            result.set(left, top, left + w, top + h);
        }

        /**
         * The scale-and-move matrix that maps rectangle from onto rectangle to.
         */
        public static void mapRectToRect(RectF from, RectF to, Matrix result) {
            if (from == null || to == null || result == null) {
                return;
            }
            // FILL scales x and y separately. For a rectangle from applyScaleType that keeps the
            // image's aspect ratio, the two scales come out equal.
            result.setRectToRect(from, to, Matrix.ScaleToFit.FILL);
        }
    }
}
