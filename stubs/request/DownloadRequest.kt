/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Huawei location-lite's file download request: HMS is unavailable, so nothing is submitted.
 */
package request

import com.huawei.location.lite.common.util.filedownload.DownloadFileParam

class DownloadRequest(@JvmField val kind: Int, @JvmField val param: DownloadFileParam, @JvmField val callback: Any?) {
    fun submit(listener: Any?) {}
}
