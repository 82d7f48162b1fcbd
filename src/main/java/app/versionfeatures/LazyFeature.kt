package app.versionfeatures

/**
 * A feature source taken lazily, with the graph's tag for which one it is (0 the version features
 * of VersionFeaturesViewModel, 1 the popup settings of PopupsViewModel/PopupSettingsViewModel).
 * Written here: ServiceFactory2 builds LazyFeature(lazy, tag) and nothing declared it.
 */
class LazyFeature(val source: dagger.Lazy<*>, val tag: Int) {
    fun get(): Any? = source.get()
}
