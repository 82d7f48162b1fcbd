/*
 * A BaseRequest that carries feedback text; both constructors store only the text, and the Boolean
 * argument is ignored.
 */
package app.feedback2

import app.network.BaseRequest

class FeedbackRequest : BaseRequest {

    @JvmField
    val feedback: String

    @Suppress("UNUSED_PARAMETER")
    constructor(feedback: String, marker: Boolean) : super() {
        this.feedback = feedback
    }

    constructor(feedback: String) : super() {
        this.feedback = feedback
    }
}
