package com.bumptech.glide

/**
 * Common base of the network-call failures in app.io.error (timeout, no network, bad JSON,
 * canceled, server, unexpected), as AppUtils.toNetworkError returns them. The minified name is kept
 * because those classes and their callers import it; it carries no state of its own.
 */
abstract class c_2 {
    companion object {
        /**
         * The saved-state reader's missing-key failure under the same minified owner (R8 merged them), as the
         * app's NavController restore (SwitchLambda case 5) calls it: always throws.
         */
        @JvmStatic
        fun g(key: String): Nothing = throw IllegalArgumentException(
            "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type."
        )
    }
}
