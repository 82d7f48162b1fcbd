package backcompat

/**
 * Material's MaterialBackOrchestrator pieces that app/crypto/CryptoTask (kind 2) names: the back handler
 * is Material's public MaterialBackHandler; the API 33 and API 34 back-callback delegates are private to
 * Material, and the app only creates them, so these stand-ins hold nothing.
 */
typealias CompatHost = com.google.android.material.motion.MaterialBackHandler

open class Api33Compat

class Api34Compat : Api33Compat()
