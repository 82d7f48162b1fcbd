package app.web

/**
 * Held by WebViewFragment as its clientHelper, built with the fragment as owner. Nothing in
 * the tree reads it beyond construction, so it only keeps its owner.
 */
class ClientHelper(val owner: Any?)
