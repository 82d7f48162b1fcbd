package app.network

/**
 * Common base of the app's request holders (FeedbackRequest, PostEventRequest); it adds nothing of
 * its own (written here: they extend it and the tree declared none).
 */
open class BaseRequest
