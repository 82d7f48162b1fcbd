package androidx.compose.runtime

/**
 * Scrambled names under which the code refers to Compose runtime types: the Composer the
 * compiled composables take, and the composition-local map it hands out.
 */
typealias n_2 = Composer

typealias e0_2 = CompositionLocalMap
