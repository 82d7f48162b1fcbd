package calculation

/**
 * The juristic school for Asr: the shadow of an object reaches its length plus the noon shadow (Shafi) or twice
 * its length plus the noon shadow (Hanafi).
 */
enum class Madhab(val shadowFactor: Int) {
    SHAAFI(1), HANAFI(2)
}
