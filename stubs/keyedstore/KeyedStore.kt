package keyedstore

/** Stand-in for an SDK key-value store handed to a cache; only passed along. */
open class KeyedStore
