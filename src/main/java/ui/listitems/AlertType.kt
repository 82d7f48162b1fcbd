package ui.listitems

abstract class AlertType(
    val id: String,
    val title: String,
    val message: String,
    val positiveLabel: String,
    val actionLabel: String? = null,
    val priorityLevel: PriorityLevel,
){
    /**
     * dismissed sits outside the constructor and starts false for every alert.
     */
    var dismissed: Boolean = false

    /** The id under the name HomeAlertListener stores the dismissal time by. */
    val key: String get() = id

    abstract fun isActionable(): Boolean

}
