package args

import android.os.Bundle

/**
 * Arguments for screens opened with no values of their own: an empty Bundle (create and newArgs
 * are the two names callers use).
 */
object FragmentArgs {
    fun create(): Bundle = Bundle()

    fun newArgs(): Bundle = Bundle()
}
