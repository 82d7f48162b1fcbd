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
) : NavRoute
