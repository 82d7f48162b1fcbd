package filedelete

import java.io.File

/** Stand-in for UXCam's file helper (SDK not served here): deletes a file, or a directory with its contents. */
object FileDelete {
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()
}
