package app.util3

/**
 * dp to px as an Int extension (WidthLimitedDialogFragment: `50.dpToPx()`); same rule as
 * AppUtils.dpToPx: system density, truncated.
 */
fun Int.dpToPx(): Int = AppUtils.dpToPx(this)
