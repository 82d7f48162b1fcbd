/* Stand-in for UXCam's screenshot target that app/media/ProfileMediaHelper.kt takes and never calls. */
package app.drawing

interface DrawTarget
