package platform

import android.view.View

/** Stand-in for Compose UI's internal MatrixToWindowCalculator: fills a 4x4 matrix mapping view to window. */
interface MatrixToWindowCalculator {
    fun calculateMatrixToWindow(view: View, matrix: FloatArray)
}

/** Stand-in for an owner of a block/unblock gate (an SDK internal); only passed along. */
open class GateOwner

/** Stand-in for Compose UI's matrix product on 4x4 column-major FloatArrays: a = a * b. */
object MatrixMath {
    @JvmStatic
    fun concat(a: FloatArray, b: FloatArray) {
        val r = FloatArray(16)
        for (row in 0 until 4) for (col in 0 until 4) {
            var s = 0f
            for (k in 0 until 4) s += a[k * 4 + row] * b[col * 4 + k]
            r[col * 4 + row] = s
        }
        r.copyInto(a)
    }
}
