package profile

/**
 * The profile's gender, sent to the backend as its number (UserResponse.gender) and shown by the
 * account settings screen (DEFAULT_GENDER when none is chosen).
 */
enum class Gender(val value: Int) {
    DEFAULT_GENDER(0),
    MALE(1),
    FEMALE(2);

    companion object {
        /** The gender with this number; an unknown or missing number is DEFAULT_GENDER. */
        @JvmStatic
        fun get(value: Int?): Gender = entries.firstOrNull { it.value == value } ?: DEFAULT_GENDER
    }
}
