/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. UXCam's SDK module singleton.
 */
package modules

class SdkModule {
    companion object { @JvmStatic var instance: SdkModule? = null }
}
