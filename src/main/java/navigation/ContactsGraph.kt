package navigation

/**
 * The contacts sample's navigation graph route (serial name
 * com.caltavik.sample.navigation.ContactsDestination.ContactsGraph), written here: the tree declared it
 * nowhere. Its route serializer is posts.video.LazyValueFactory(3).
 */
object ContactsGraph
