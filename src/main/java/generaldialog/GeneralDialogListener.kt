package generaldialog

/**
 * The action of AppGeneralDialog's confirming button (written here: AppGeneralDialog declares its
 * listener under this name and the tree declared none). Callers hand it a compiled lambda (for example
 * SettingsFragment's ConfirmListener(2) for log-out), so it is the plain no-argument function type.
 */
typealias GeneralDialogListener = () -> Unit
