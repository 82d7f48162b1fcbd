/*
 * Stand-ins for outside SDK internals that app/compose/util/ComposeHelpers.kt reaches under these readable names:
 * Compose UI's intrinsic measure scope (LayoutScope), a measurable, and the scope an intrinsic measurement runs in
 * (IntrinsicScopeInfo: the outer scope and its layout direction). Compose keeps the last internal.
 */
package app.layout

interface LayoutScope {
    val layoutDirection: Any?
}

interface Measurable

class IntrinsicScopeInfo(@JvmField val scope: LayoutScope, @JvmField val layoutDirection: Any?)
