/*
 * Bitmap helpers for cropping, masking to a circle, stamping severity rings and shrinking to a
 * height. Both crop paths take a rectangle as [left, top, right, bottom]. cropFromBytes decodes
 * sampled bytes and divides the coordinates by the sample factor, while cropFromModel decodes one
 * stored part of a BitmapModel at full scale. A rectangle that falls outside the decoded bitmap
 * returns null rather than throwing. drawSeverityMarks draws onto the caller's bitmap in place,
 * and scaleToHeight recycles its input when it returns a smaller copy.
 */
package org.c2h4.afei.beauty.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;

import java.util.List;

import org.c2h4.afei.beauty.checkmodule.model.SkinSpotModel;

public class BitmapUtils {

    /**
     * rect needs at least four entries and inSample must not be zero. The decoded image is
     * inSample times smaller on each side, so each coordinate is divided by inSample to map into
     * it. Example: rect [200, 100, 600, 500] with inSample 2 gives left 100, top 50, width 200 and
     * height 200.
     */
    public static Bitmap cropFromBytes(byte[] bytes, List<Integer> rect, int inSample) {
        if (rect == null) return null;
        Bitmap bitmap = MeasurePictureSaveMMKVUtil.decodeSampledBitmap(bytes, inSample);
        if (bitmap == null) return null;

        int inSampleSize = inSample;
        int left = rect.get(0) / inSampleSize;
        int top = rect.get(1) / inSampleSize;
        int width = (rect.get(2) - rect.get(0)) / inSampleSize;
        int height = (rect.get(3) - rect.get(1)) / inSampleSize;
        if (left < 0 || top < 0 || height > bitmap.getHeight() || width > bitmap.getWidth()) {
            return null;
        }
        Bitmap sub = null;
        // A region that starts inside the bitmap but runs past its right or bottom edge also
        // yields null, because createBitmap would throw for it.
        if (top + height > bitmap.getHeight() || left + width > bitmap.getWidth()) {
            sub = null;
        } else {
            sub = Bitmap.createBitmap(bitmap, left, top, width, height);
        }
        // The decoded bitmap is recycled here whether or not a crop was made, unless the crop is
        // the decoded bitmap itself (a region covering all of it).
        if (sub != bitmap && !bitmap.isRecycled()) bitmap.recycle();


        return sub;
    }

    /**
     * type picks the part to decode: 1 gives part1, 2 gives part2, 3 gives part4 and 4 gives
     * part3. Any other type leaves bitmap null, so the method returns null. Coordinates are used
     * unscaled, so rect must be in the chosen part's own pixel space.
     */
    public static Bitmap cropFromModel(BitmapModel modelCache, List<Integer> rect, int type) {
        if (modelCache == null) return null;
        if (rect == null) return null;
        if (rect.size() != 4) return null;
        Bitmap bitmap = null;
        if (type == 1) {

            bitmap = MeasurePictureSaveMMKVUtil.decodeBitmap(modelCache.getPart1());
        } else if (type == 2) {

            bitmap = MeasurePictureSaveMMKVUtil.decodeBitmap(modelCache.getPart2());

        } else if (type == 3) {

            bitmap = MeasurePictureSaveMMKVUtil.decodeBitmap(modelCache.getPart4());

        } else if (type == 4) {

            bitmap = MeasurePictureSaveMMKVUtil.decodeBitmap(modelCache.getPart3());

        }
        if (bitmap == null) return null;


        int left = rect.get(0) / 1;
        int top = rect.get(1) / 1;
        int width = (rect.get(2) - rect.get(0)) / 1;
        int height = (rect.get(3) - rect.get(1)) / 1;
        if (left < 0 || top < 0 || height > bitmap.getHeight() || width > bitmap.getWidth()
                || top + height > bitmap.getHeight() || left + width > bitmap.getWidth()) {
            return null;
        }
        // Example: rect [10, 20, 110, 70] crops a 100×50 region whose top-left corner is (10, 20).
        return Bitmap.createBitmap(bitmap, left, top, width, height);

    }

    /**
     * Returns a new square ARGB_8888 bitmap whose side is the shorter source dimension. The source
     * is centred and clipped to the inscribed circle, and it is neither changed nor recycled.
     */
    public static Bitmap circleCrop(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        int targetWidth = source.getWidth();
        int targetHeight = source.getHeight();
        int min = Math.min(targetWidth, targetHeight);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap target = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        int radio = min >> 1;
        canvas.drawCircle(radio, radio, radio, paint);

        // SRC_IN keeps source pixels only where the circle already left alpha, which produces the
        // round mask, so the circle must be drawn first.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Minus binds tighter than >>, so each offset is (min − side) / 2, which is zero or
        // negative and centres the longer side. Example: a 300×200 source gives min 200, a left
        // offset of −50 and a top offset of 0.
        canvas.drawBitmap(source, min - targetWidth >> 1, min - targetHeight >> 1, paint);
        return target;
    }

    /**
     * Draws onto the given bitmap in place and returns that same object, so the bitmap must be
     * mutable. Each model gets a stroked ring at its location, and the ring's radius and stroke
     * width grow with severity 1 to 4, scaled by screen width over 375. Severities 2 to 4 also get
     * a text label under the ring. A null or empty list returns the bitmap unchanged.
     */
    public static Bitmap drawSeverityMarks(Bitmap bitmap, List<SkinSpotModel> severityModels) {
        if (severityModels == null || severityModels.size() == 0) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        for (SkinSpotModel severityModel : severityModels) {
            // A severity outside 1 to 4 keeps radius 0 and the paint settings left by the previous
            // model, so it draws a zero-radius circle and no label.
            float radius = 0;
            String leveString = "";

            if (severityModel.severity == 1) {
                paint.setColor(ColorUtil.parseColor("#3F000000"));
                paint.setStrokeWidth((float) CommonUtils.dpToPxInt(0.2f) * CommonUtils.getScreenWidth() / 375f);
                // Example: on a 750 px wide screen, 750 * 8 / 375 gives a radius of 16 px, and
                // severity 4 would give 36 px.
                radius = CommonUtils.getScreenWidth() * 8 / 375.f;
            } else if (severityModel.severity == 2) {
                paint.setColor(ColorUtil.parseColor("#7F000000"));
                paint.setStrokeWidth((float) CommonUtils.dpToPxInt(0.25f) * CommonUtils.getScreenWidth() / 375f);
                radius = CommonUtils.getScreenWidth() * 12 / 375.f;
                leveString = "II级";
            } else if (severityModel.severity == 3) {
                paint.setColor(ColorUtil.parseColor("#BF000000"));
                paint.setStrokeWidth(CommonUtils.dpToPxInt(0.3f) * CommonUtils.getScreenWidth() / 375);
                radius = CommonUtils.getScreenWidth() * 15 / 375.f;
                leveString = "III级";
            } else if (severityModel.severity == 4) {
                paint.setColor(ColorUtil.parseColor("#ff000000"));
                paint.setStrokeWidth(CommonUtils.dpToPxInt(0.35f) * CommonUtils.getScreenWidth() / 375);
                radius = CommonUtils.getScreenWidth() * 18 / 375.f;
                leveString = "IV级";
            }
            // The label branch below switches the paint to FILL, so the style must be set back to
            // STROKE here on every pass before the ring is drawn.
            paint.setStyle(Paint.Style.STROKE);
            float centerX = (float) severityModel.location[0] / 1;
            float centerY = (float) severityModel.location[1] / 1;
            canvas.drawCircle(centerX, centerY, radius, paint);
            if (!TextUtils.isEmpty(leveString)) {
                paint.setTextSize(40);
                paint.setStyle(Paint.Style.FILL);
                Rect rect = new Rect();
                paint.getTextBounds(leveString, 0, leveString.length(), rect);
                Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                // Half the measured text width; subtracting it from the spot's x centres the label
                // horizontally.
                int offary = (rect.width() / 2);
                // (bottom + top) / 2 − top equals half the font's line height. The baseline goes
                // radius plus 1.6 times that value below the centre, which keeps the text clear of
                // the ring.
                int size = (fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
                canvas.drawText(leveString
                        , ((float) severityModel.location[0] / 1) - (offary)
                        , ((float) severityModel.location[1] / 1) + radius + size * 8F / 5F
                        , paint);
            }
        }

        return bitmap;
    }


    /**
     * Returns source itself when it is no taller than height. Otherwise it scales both axes by
     * height / sourceHeight, keeping the aspect ratio, and recycles source, so callers must stop
     * using the original once a different bitmap comes back. Example: a 1000×2000 source with
     * height 500 gives scale 0.25 and a 250×500 result.
     */
    public static Bitmap scaleToHeight(Bitmap source, int height) {
        if (source == null || source.isRecycled()) {
            return null;
        }

        int sourceHeight = source.getHeight();
        int width = source.getWidth();

        if (height >= sourceHeight) {
            return source;
        }

        float scale = height / (float) sourceHeight;

        // 变换矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);// 压缩
        Bitmap compressedBitmap = Bitmap.createBitmap(source, 0, 0, width, sourceHeight, matrix, false);
        if (!source.isRecycled()) {
            source.recycle();
        }

        return compressedBitmap;
    }
}
