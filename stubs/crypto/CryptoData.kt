/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. media3's CryptoInfo wrapper around the platform MediaCodec.CryptoInfo.
 */
package crypto

import android.media.MediaCodec

class CryptoData { @JvmField val cryptoInfo = MediaCodec.CryptoInfo() }
