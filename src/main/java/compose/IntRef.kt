/*
 * Mutable Int holder whose toString shows the value and a hex hash.
 */
package compose

class IntRef {
    var element: Int = 0

    override fun toString(): String {
        return "IntRef(element = " + element + ")@" + Integer.toString(hashCode(), 16)
    }
}
