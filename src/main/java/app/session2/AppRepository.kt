/*
 * Holds the web service RequestContinuation uses to send feedback in kind 3.
 */
package app.session2

import app.api.PostsApi as AppWebService

class AppRepository(
    val appWebService: AppWebService
)
