/*
 * UXCam SDK internals (SDK not served here) under the minified names the app's multi-role class k3.c_2 uses:
 * G_2 = the session controller singleton (the same role as app.session4.G_2), f_2 = the upload
 * configuration built from the offset settings w0_2.
 */
package vi

typealias G_2 = app.session4.G_2

class f_2(@JvmField val offset: app.session4.w0_2)
