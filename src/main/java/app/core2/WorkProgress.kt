/*
 * Pairs a possibly null work id with its progress Data.
 */
package app.core2

import androidx.work.Data

class WorkProgress(
    @JvmField
    val workId: String?,
    @JvmField
    val progress: Data
)
