package huffman

/**
 * Stand-in for an SDK's Huffman codec (library not served here) that app/crypto/CryptoTask (kind 10) reads:
 * only its symbol index (a huffmanindex.SymbolIndex).
 */
class HuffmanCodec(@JvmField var symbolIndex: Any? = null)
