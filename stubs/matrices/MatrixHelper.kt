package matrices

import android.graphics.Matrix

/** Stand-in for Compose UI's 4x4 matrix helpers (column-major FloatArray of 16). */
object MatrixHelper {
    @JvmStatic
    fun reset(m: FloatArray) {
        java.util.Arrays.fill(m, 0f)
        m[0] = 1f; m[5] = 1f; m[10] = 1f; m[15] = 1f
    }

    @JvmStatic
    fun translate(m: FloatArray, x: Float, y: Float) {
        m[12] += m[0] * x + m[4] * y
        m[13] += m[1] * x + m[5] * y
        m[14] += m[2] * x + m[6] * y
        m[15] += m[3] * x + m[7] * y
    }

    /** Copies an android.graphics.Matrix (3x3) into the 4x4 form. */
    @JvmStatic
    fun setFrom(m: FloatArray, matrix: Matrix) {
        val v = FloatArray(9)
        matrix.getValues(v)
        reset(m)
        m[0] = v[0]; m[4] = v[1]; m[12] = v[2]
        m[1] = v[3]; m[5] = v[4]; m[13] = v[5]
        m[3] = v[6]; m[7] = v[7]; m[15] = v[8]
    }
}
