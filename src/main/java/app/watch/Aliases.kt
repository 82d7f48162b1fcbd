package app.watch

/** MultiPlatformAdapter's name for the app's text watcher. */
typealias PageNumberTextWatcher = watchers.PageNumberTextWatcher
