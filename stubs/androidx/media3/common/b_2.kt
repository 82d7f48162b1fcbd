/*
 * Stand-in for a media3 class kept under its minified name that app/compose/util/ComposeHelpers.kt builds from a
 * media source and hands to an output; media3 serves no public class under this name. It only carries the source.
 */
package androidx.media3.common

import app.source.MediaItemSource

class b_2(@JvmField val source: MediaItemSource)
