package app.session4

/** Session figures that MultiPurposeHelper(9) starts at zero; setMemoryKb fills kilobytes. */
class SessionStats {
    @JvmField var longValue: Long = 0L
    @JvmField var kilobytes: Double = 0.0
    @JvmField var doubleValue: Double = 0.0
}
