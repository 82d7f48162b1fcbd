package common

/**
 * Stand-ins for two SDK internals that app/crypto/CryptoTask names under this package (libraries not
 * served here): a growable int list (the Huffman table builder of kind 10 grows values and size itself)
 * and UXCam's default provider singleton that its upload manager is built with.
 */
class IntList(initialCapacity: Int, @JvmField val flag: Boolean) {  // flag: kept as given; the table builder never reads it
    @JvmField var values = IntArray(initialCapacity)
    @JvmField var size = 0

    /** Drops the unused capacity past size. */
    fun trim() {
        if (values.size != size) values = values.copyOf(size)
    }
}

class DefaultProvider {
    companion object {
        @JvmStatic var instance: DefaultProvider? = null
    }
}
