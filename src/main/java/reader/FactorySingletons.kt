package reader

/*
 * The singletons that PrayerProviderFactory cases 17 to 21 hand out (cases of another role merged into that
 * factory). Nothing else in the tree names them or any member of them, so they carry none.
 */

object DrawerSettingsSpacingItemBinding

object SelectionPair

object ReadingViewModel

object DefaultOption

object DefaultEntry
