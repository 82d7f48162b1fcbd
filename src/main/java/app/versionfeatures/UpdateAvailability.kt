package app.versionfeatures

/**
 * ServiceFactory2 case 25 (the view-model component's daltaraPreferencesProvider). Written here:
 * the graph builds UpdateAvailability() and nothing declared it; no caller reads a member of it.
 */
class UpdateAvailability
