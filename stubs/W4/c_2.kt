/*
 * An SDK-internal pooled item (the SDK is not identified among the served libraries) that
 * app/verification/social/MultiUseHelper.kt's pool role clears (b, c) and offers back to its queue; only those fields.
 */
package W4

class c_2 {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
}
