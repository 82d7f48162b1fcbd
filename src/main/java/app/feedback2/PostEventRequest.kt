package app.feedback2

import app.network.BaseRequest

/**
 * [kind] 1 means [postIdOrName] holds a post id; any other value means it holds a name.
 */
class PostEventRequest(
    @JvmField val postIdOrName: String,
    @JvmField val value: String?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : BaseRequest()
