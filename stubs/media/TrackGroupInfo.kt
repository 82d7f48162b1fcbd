/* media3's TrackGroup under the name app/lambda2/MultiTypeDispatcher.kt uses. */
package media

typealias TrackGroupInfo = androidx.media3.common.TrackGroup
