/*
 * media3's CueGroup under its minified name (the player's current cues; PlayerListenerAdapter's cueGroup).
 */
package q2

typealias c_2 = androidx.media3.common.text.CueGroup
