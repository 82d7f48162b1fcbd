/*
 * Saves a method into the manager's lazily created store.
 */
package prayer.method

import com.tordarex.model.Method

internal suspend fun saveMethodTask(manager: PrayerMethodManager, method: Method) {
    manager.methodState.value.save(method)
}
