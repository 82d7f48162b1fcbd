package rollouts

/** Stand-in for Firebase's rollout assignment (id, variant, parameter key and value, template version). */
data class RolloutAssignment(
    val rolloutId: String, val variantId: String, val parameterKey: String,
    val parameterValue: String, val templateVersion: Long
)

/** Stand-in for the AutoValue builder of a rollout assignment; setFlags marks the fields set. */
class RolloutAssignmentBuilder {
    @JvmField var rolloutId: String? = null
    @JvmField var variantId: String? = null
    @JvmField var parameterKey: String? = null
    @JvmField var parameterValue: String? = null
    @JvmField var templateVersion: Long = 0
    @JvmField var setFlags: Int = 0

    fun build(): RolloutAssignment =
        RolloutAssignment(rolloutId!!, variantId!!, parameterKey!!, parameterValue ?: "", templateVersion)
}

/** Stand-in for Firebase's set of active rollouts. */
class RolloutsState(@JvmField val rolloutAssignments: Set<*>)
