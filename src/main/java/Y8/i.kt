package Y8

import com.google.firebase.components.Qualified

/**
 * A graph key of NavHostUtils.detectCycles (firebase-components' package-private CycleDetector.Dep):
 * an interface and whether it is wanted as a set. Equal when both parts are equal.
 */
data class i(val a: Qualified<*>, val b: Boolean)
