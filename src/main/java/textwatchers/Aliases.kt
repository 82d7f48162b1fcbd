package textwatchers

/** The go-to-page dialog's name for the app's text watcher. */
typealias PageNumberTextWatcher = watchers.PageNumberTextWatcher
