package app.constants

/**
 * The two sizes of PermissionUi.actionButton (written here: PermissionUi names them and the tree declared them
 * nowhere): NORMAL is a 36dp tall button with 18dp corners, LARGE 48dp with 22dp corners.
 */
enum class MainListScreen { NORMAL, LARGE }
