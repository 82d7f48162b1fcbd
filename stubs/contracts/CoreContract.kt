/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name: a marker
 * role of Huawei AGConnect auth's internals that TypedHolder implements. Its one member (isRecoverable of an auth
 * failure) takes com.huawei.agconnect.auth.internal.b.d_2, which the tree does not hold yet, so it is not declared.
 */
package contracts

interface CoreContract
