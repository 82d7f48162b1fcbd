/* Stand-in for UXCam's overlay mode as app/media/ProfileMediaHelper.kt names it (see app/common/OverlayRenderer). */
package app.overlay

enum class OverlayMode { DEFAULT }
