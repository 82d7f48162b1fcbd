package j0

/**
 * Stand-in for Compose's Offset under its minified name (app/home/StateCollector case 1): [a] is the packed value,
 * x in the high 32 bits and y in the low 32 bits, each a float's bits; NaN in both is "unspecified".
 */
class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
