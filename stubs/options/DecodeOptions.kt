package options

/** Stand-in for Glide's decode Options; only passed to the header listener. */
open class DecodeOptions
