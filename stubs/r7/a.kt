/*
 * play-services-auth's GoogleSignInClient under the minified name app/verification/social/SocialLoginAction.kt casts
 * SignOutHelper's sign-in client to (SignOutHelper and callbacks.ObjectFactory kinds 14/15 build a GoogleSignInClient).
 */
package r7

typealias a = com.google.android.gms.auth.api.signin.GoogleSignInClient
