/* media3's ParsableByteArray under the name app/compose/util/ComposeHelpers.kt uses. */
package app.buffer

typealias ParsableByteArray = androidx.media3.common.util.ParsableByteArray
