package com.bumptech.glide

/**
 * Common base of the network-call failures in app.io.error (timeout, no network, bad JSON,
 * canceled, server, unexpected), as AppUtils.toNetworkError returns them. The minified name is kept
 * because those classes and their callers import it; it carries no state of its own.
 */
abstract class c_2
