/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. UXCam's storage root directory.
 */
package paths

object StoragePaths { @JvmStatic fun rootDir(create: Boolean): String = System.getProperty("java.io.tmpdir") ?: "" }
