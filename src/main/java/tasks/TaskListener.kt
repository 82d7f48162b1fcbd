package tasks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Task success listener that hands the result to [onResult]. MainNavigationActivity uses kind 2 for
 * the Play app-update-info check (UpdateStateHandler mode 0).
 */
class TaskListener<T>(private val onResult: (T) -> Unit, val kind: Int) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        onResult(result)
    }
}
