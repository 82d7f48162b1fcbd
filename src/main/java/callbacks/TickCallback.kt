package callbacks

/**
 * The countdown's tick callback (written here: app/app/util/NetworkStateHolder names it and nothing declared it):
 * milliseconds left, then the text to show; the same two-argument form the home header countdown calls.
 */
typealias TickCallback = (Any?, Any?) -> Any?
