/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name: a role of
 * Huawei AGConnect auth's internals that TypedHolder implements, whose one member tells whether an auth failure
 * (com.huawei.agconnect.auth.internal.b.d_2) can be recovered from. It names d_2, an in-tree class, so it lives
 * here with it rather than in stubs/ (which every build compiles, d_2 or not).
 */
package contracts

interface CoreContract {
    fun isRecoverable(exception: com.huawei.agconnect.auth.internal.b.d_2?): Boolean
}
