package checks

/**
 * The list items' argument check (DuaaListItem.areContentsTheSame): the compared item must not be
 * null, as Kotlin's own parameter check.
 */
object ItemChecks {
    fun check(item: Any?) {
        checkNotNull(item)
    }
}
