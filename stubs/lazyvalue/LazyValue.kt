package lazyvalue

/** Kotlin's Lazy (of any value) under the name app/crypto/CryptoTask uses. */
typealias LazyValue = Lazy<*>
