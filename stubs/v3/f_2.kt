package v3

/*
 * Stand-in for media3's TTML style (package-private in media3, minified f_2) as app/utils/AppUtils.mergeSelections
 * uses it: a(style) chains another style into this one (a null style is ignored) and returns this.
 */
class f_2 {
    private val chained = ArrayList<f_2>()

    fun a(style: f_2?): f_2 {
        if (style != null) chained.add(style)
        return this
    }
}
