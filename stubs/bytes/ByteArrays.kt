package bytes

/** Stand-in for Huawei kfs byte-array copy helper: a copy, or an empty array for null. */
object ByteArrays {
    @JvmStatic
    fun copy(data: ByteArray?): ByteArray = data?.copyOf() ?: ByteArray(0)
}
