package app.locale

/**
 * The application component's entry point for the language manager (a Hilt @EntryPoint role), read by the
 * activities' attachBaseContext before injection; implemented by app/di/AppComponent2.
 */
interface LanguageEntryPoint {
    fun languageManager(): LocaleManager
}
