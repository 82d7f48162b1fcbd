package app.core2

/**
 * A small holder the app reaches under this name in several places: the cipher parameters of
 * CompositeHandler.decrypt ([iv], [random]), the animator a target keeps while it runs
 * ([currentAnimator], cleared by TargetAnimatorListener when that animator ends), and a kind-marked
 * value of the crash configuration (`IncludedLayouts(23, 0)`).
 */
class IncludedLayouts(@JvmField val kind: Int, @JvmField val marker: Byte = 0) {
    @JvmField var iv: Any? = null
    @JvmField var random: Any? = null
    @JvmField var currentAnimator: Any? = null
}
