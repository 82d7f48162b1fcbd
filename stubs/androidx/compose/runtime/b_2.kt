package androidx.compose.runtime

/** Scrambled name for Compose's SnapshotStateKt: t = mutableStateOf. */
object b_2 {
    @JvmStatic
    fun <T> t(value: T): MutableState<T> = mutableStateOf(value)
}
