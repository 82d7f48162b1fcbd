/*
 * An SDK-internal shared value (the SDK is not identified among the served libraries) that
 * app/verification/social/MultiUseHelper.kt's pool role reads, unused, before it makes its queue; only that member.
 */
package t5

object m_2 {
    @JvmField val a: Any = Any()
}
