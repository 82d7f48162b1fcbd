package notifications

/**
 * The value posts.video.LazyValueFactory gives for ids 9 and 10 (kinds 1 and 3; written here: the tree
 * declared it nowhere and no caller reads those ids). It only records the kind it was built with.
 */
class AthanNotificationFactory(@JvmField val kind: Int)
