/*
 * Stand-in for HMS location-lite's file-download check (no registry serves HMS here): the downloaded file's
 * description with the server's version, and the check (minified e) that decides whether to download it;
 * app/lambda2/MultiTypeDispatcher.kt implements the check for the VDR file.
 */
package com.huawei.location.lite.common.util.filedownload

class FileAccessInfo(@JvmField val version: String = "")

class DownLoadFileBean(@JvmField val fileAccessInfo: FileAccessInfo = FileAccessInfo())

interface e_2 {
    fun d(bean: DownLoadFileBean): Boolean
}
