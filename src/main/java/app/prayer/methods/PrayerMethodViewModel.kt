package app.prayer.methods

/**
 * The prayer calculation method view model as the object graph builds it (ServiceFactory2 case 27):
 * the tree's PrayerConfigurationsHolder, the view model the manual correction screen asks for, over
 * the same single dependency. Not in the first commit; written from those two.
 */
typealias PrayerMethodViewModel = app.prayer.settings2.PrayerConfigurationsHolder
