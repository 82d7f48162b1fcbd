/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Huawei AGConnect auth's sign-in state of a stored user.
 */
package authstate

enum class SignInState { SIGNED_OUT, SIGNED_IN }
