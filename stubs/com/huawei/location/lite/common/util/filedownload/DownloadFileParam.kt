/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Huawei location-lite's download parameters.
 */
package com.huawei.location.lite.common.util.filedownload

class DownloadFileParam {
    private var fileName: String? = null
    private var saveFilePath: String? = null
    private var serviceType: String? = null
    private var subType: String? = null
    fun setFileName(value: String?) { fileName = value }
    fun setSaveFilePath(value: String?) { saveFilePath = value }
    fun setServiceType(value: String?) { serviceType = value }
    fun setSubType(value: String?) { subType = value }
}
