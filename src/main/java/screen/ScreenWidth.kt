package screen

/**
 * The usable width of an activity's window in pixels (app/util4/MiscUtils.kt Activity.screenWidth: less the
 * system bars from API 30). Written here: nothing in the tree declared it.
 */
data class ScreenWidth(val width: Int)
