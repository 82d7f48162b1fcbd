package huffmanindex

/**
 * Stand-in for an SDK Huffman codec's symbol index (library not served here): indices maps a symbol to its
 * position in the code and length tables (an IntArray).
 */
class SymbolIndex(@JvmField var indices: Any? = null)
