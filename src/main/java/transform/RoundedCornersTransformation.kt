/*
 * A Coil transformation that center-crops a bitmap to the requested aspect ratio and masks it with
 * a rounded rectangle whose four corner radii can differ. transform sizes the output and draws the
 * input through a BitmapShader shifted to center it. It then fills a rounded path with that
 * shader, so the corners stay transparent. cacheKey, equals and hashCode depend only on the four
 * radii.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.graphics.createBitmap
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.size.pxOrElse
import coil.transform.Transformation
import kotlin.math.roundToInt

class RoundedCornersTransformation(
    private val topLeft: Float = 0f,
    private val topRight: Float = 0f,
    private val bottomRight: Float = 0f,
    private val bottomLeft: Float = 0f
) : Transformation {
    constructor(radius: Float) : this(radius, radius, radius, radius)

    /**
     * Negative radii are rejected at construction with IllegalArgumentException.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 && bottomRight >= 0 && bottomLeft >= 0) {
            "All radii must be >= 0."
        }
    }

    override val cacheKey = "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomRight,$bottomLeft"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val m = Scale.FILL
        // With an original size the input's own dimensions are the target, which makes the
        // multiplier 1 and the output the input's size.
        val width = if (size.isOriginal) input.width else size.width.pxOrElse { if (m == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
        val height = if (size.isOriginal) input.height else size.height.pxOrElse { if (m == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }

        // FILL takes the larger of the two target/input ratios. Dividing the target by it gives
        // the biggest box of the target's aspect ratio that fits the input at its own scale.
        // Example: input 200x100 with target 50x50 has ratios 0.25 and 0.5, so the scale is 0.5
        // and the output is 100x100.
        val scale: Double = DecodeUtils.computeSizeMultiplier(input.width, input.height, width, height, m)
        val dstWidth = (width / scale).roundToInt()
        val dstHeight = (height / scale).roundToInt()

        // Hardware bitmaps cannot back a Canvas, so they and a null config fall back to ARGB_8888.
        val output = createBitmap(dstWidth, dstHeight, input.config?.takeIf { it != Bitmap.Config.HARDWARE } ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // Negative offsets center the input so its overflow is cropped evenly, e.g. (100 - 200) /
        // 2 = -50 on x for the case above.
        val leftOffset = (dstWidth - input.width) / 2f
        val topOffset = (dstHeight - input.height) / 2f

        val matrix =Matrix().apply {
            setTranslate(leftOffset, topOffset)
        }

        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(matrix)
        }

        // Path.addRoundRect takes an x and y radius per corner, clockwise from top-left, so each
        // corner's value fills both slots.
        val radii = FloatArray(8)
        radii[1] = topLeft
        radii[0] = topLeft

        radii[3] = topRight
        radii[2] = topRight

        radii[5] = bottomRight
        radii[4] = bottomRight

        radii[7] = bottomLeft
        radii[6] = bottomLeft

        val rect = RectF(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path()
        path.addRoundRect(rect,radii,Path.Direction.CW)
        canvas.drawPath(path,paint)
        return output
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation &&
                this.topLeft == other.topLeft &&
                this.topRight == other.topRight &&
                this.bottomRight == other.bottomRight &&
                this.bottomLeft == other.bottomLeft
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        return result
    }
}
