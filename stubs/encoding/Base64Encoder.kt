/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. A Base64 encoder with android.util.Base64 flags.
 */
package encoding

object Base64Encoder { @JvmStatic fun encode(input: ByteArray, flags: Int): ByteArray = android.util.Base64.encode(input, flags) }
