/*
 * Checks the sample size that SampleSizeCalculator picks from the bounds in a
 * BitmapFactory.Options and a requested width and height.
 */
package app.decode

import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class SampleSizeCalculatorTest {
    /**
     * Only outWidth and outHeight are set, since they are the only inputs these cases give the
     * calculator.
     */
    private fun options(width: Int, height: Int) = BitmapFactory.Options().apply {
        outWidth = width
        outHeight = height
    }

    @Test
    fun halvesWhileBothSidesStillCoverTheRequest() {
        // At a size of 4 the image is 1000 by 750, so both sides still reach 500; at 8 the height
        // would be 375, below the request.
        assertEquals(4, SampleSizeCalculator.calculateInSampleSize(options(4000, 3000), 500, 500))
        // The image is already smaller than the request, so it is not shrunk.
        assertEquals(1, SampleSizeCalculator.calculateInSampleSize(options(400, 300), 500, 500))
    }

    @Test
    fun nonPositiveRequestKeepsFullSize() {
        assertEquals(1, SampleSizeCalculator.calculateInSampleSize(options(4000, 3000), 0, 500))
    }
}
