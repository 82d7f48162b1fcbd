package l0

/**
 * Base class of a color space, identified by its name, its model bits and its id.
 *
 * @param a_3 Name of this color space; it must contain at least one character.
 * @param b Bits of the color model of this color space.
 * @param c Id of this color space, between -1 and 63.
 */
abstract class c_2(
    val a_3: String,
    val b: Long,
    val c: Int,
) {

    init {
        require(a_3.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        require(c in -1..63) { "The id must be between -1 and 63" }
    }

    abstract fun e(r: Float, g: Float, b: Float): Float


    abstract fun a(component: Int): Float


    abstract fun b(component: Int): Float


    abstract fun f(r: Float, g: Float, b: Float, alpha: Float,to: c_2): Long

    abstract fun d(r: Float, g: Float, b: Float): Long

    open fun c(): Boolean {
        return false
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as c_2
        if (c != that.c) {
            return false
        }
        if (a_3 != that.a_3) {
            return false
        }
        return b_2.a(b, that.b)
    }

    override fun hashCode(): Int {
        var result = a_3.hashCode()
        result = 31 * result + (b xor (b ushr 32)).toInt()
        result = 31 * result + c
        return result
    }

    final override fun toString(): String {
        return (this.a_3 + "" + c
                + ", model=" + b_2.b(b) + ')')
    }
}
