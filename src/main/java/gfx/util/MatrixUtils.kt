/*
 * Checks that a float array holds exactly 16 values before resetting it in place to the identity
 * matrix and returning it.
 */
package gfx.util

import android.opengl.Matrix

//
// --- MatrixUtils ---
//
private fun checkMatrixSize(matrix: FloatArray) {
    if (matrix.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}

fun FloatArray.makeIdentity(): FloatArray {
    checkMatrixSize(this)
    return Matrix.setIdentityM(this, 0).let { this }
}
