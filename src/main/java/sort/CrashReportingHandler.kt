/*
 * Serves as an uncaught-exception handler that saves a crash report through the Facebook SDK's
 * instrument utilities when any frame of the exception or its causes passes isFromFbOrMeta.
 * Afterwards it passes the exception on to the handler given at construction, if there is one.
 */
package sort

import com.facebook.internal.instrument.ExceptionAnalyzer as CrashAnalyzer
import androidx.collection.LruCache
import com.facebook.internal.instrument.InstrumentData.Type as ReportType
import com.facebook.internal.instrument.InstrumentData.Builder as ReportUtil
import com.facebook.internal.instrument.InstrumentUtility as StackTraceFilter

private fun CrashAnalyzer.analyze(e: Throwable) = execute(e)
private fun StackTraceFilter.isReportable(element: StackTraceElement) = isFromFbOrMeta(element)

class CrashReportingHandler (val previousHandler : Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    companion object{
        val cache = LruCache<String , Any>(16)
        var instance : CrashReportingHandler? = null
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var base : Throwable? = e
        var seen: Throwable? = null
        // Walk the cause chain; report once if any frame is reportable
        outer@ while (base != null && base !== seen) {
            val stackTrace = base.stackTrace
            for (element in stackTrace) {
                if (StackTraceFilter.isReportable(element)) {
                    CrashAnalyzer.analyze(e)
                    ReportUtil.build(e, ReportType.CrashReport).save()
                    break@outer
                }
            }
            seen = base
            base = base.cause
        }
        previousHandler?.uncaughtException(t, e)
    }
}
