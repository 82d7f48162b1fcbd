/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Huawei location's SDM library file path (none here).
 */
package sdm

object SdmPaths { @JvmStatic val filePath: String = "" }
