package encoderconfig

/** firebase-encoders-proto's fallback encoder: an ObjectEncoder of any object (the name app/crypto/CryptoTask uses). */
typealias FallbackEncoder = com.google.firebase.encoders.ObjectEncoder<Any>
