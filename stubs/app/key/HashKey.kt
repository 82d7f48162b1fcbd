/* Stand-in for the key app/compose/util/ComposeHelpers.kt's hashCombineObject hashes (only its hashCode is read). */
package app.key

interface HashKey
