/* Stand-in for the media3 source a value of androidx.media3.common.b_2 is built from (app/compose/util/ComposeHelpers.kt). */
package app.source

interface MediaItemSource
