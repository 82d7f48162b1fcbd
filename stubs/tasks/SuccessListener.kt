package tasks

/** Huawei tasks' success listener as app/core/TypedHolder.kt names it: the wg.d_2 stand-in. */
typealias SuccessListener = wg.d_2<Any?>
