package app.navigation.destinations

import app.navigation2.Route as NavRoute
import com.caltavik.mimetra.data.model.MimeTraEntity
import kotlinx.serialization.Serializable

/**
 * The route carries the whole entity and is encoded by the serializer above.
 */
@Serializable(with = GodNameDetailsScreenSerializer::class)
data class GodNameDetailsScreen(
    val entity: MimeTraEntity
) : NavRoute {
    companion object {
        /** The serializer the plugin would give this class (the one its annotation names), found by navigation's lookup. */
        fun serializer(): kotlinx.serialization.KSerializer<GodNameDetailsScreen> = GodNameDetailsScreenSerializer
    }
}
