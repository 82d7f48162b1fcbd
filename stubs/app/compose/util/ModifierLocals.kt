/*
 * Stand-in for an outside SDK internal that app/compose/util/ComposeHelpers.kt (resolveModifierLocal) reaches under
 * this name: Compose UI's modifier node that provides modifier-local values, keyed by their ModifierLocal
 * ([FunctionHolder]). Compose keeps its map internal.
 */
package app.compose.util

interface ModifierLocalConsumer {
    val modifierLocals: Map<FunctionHolder, Any?>
}
