package encoders

/**
 * firebase-encoders' ObjectEncoder under the names app/crypto/CryptoTask uses (objects of any type). The
 * library's common Encoder supertype is package-private, so Encoder names the ObjectEncoder it holds.
 */
typealias Encoder = com.google.firebase.encoders.ObjectEncoder<Any>

typealias ObjectEncoder = com.google.firebase.encoders.ObjectEncoder<Any>
