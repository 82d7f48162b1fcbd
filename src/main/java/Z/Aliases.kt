package Z

/**
 * The scrambled name under which the code refers to Compose's restartable lambda type
 * (the holder the Compose compiler wraps composable lambdas in).
 */
typealias d_2 = androidx.compose.runtime.internal.ComposableLambda
