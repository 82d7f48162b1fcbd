/*
 * Holds a data source, typed as Any, and a URL as private values.
 */
package app.audio

class CacheDownloadCoroutine(private val dataSource: Any, private val url: String)
