package calculation

/**
 * What is done where the sun does not reach a prayer's angle. GOOD_INVALID takes the time of the nearest day on which
 * it does, for that prayer only, and marks it as extreme.
 */
enum class HighLatitudeRule {
    GOOD_INVALID
}
