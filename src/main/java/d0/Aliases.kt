package d0

/**
 * Scrambled names under which the code refers to Compose UI's modifier types: the Modifier
 * interface, its companion (the empty modifier) and the node class modifier elements create.
 */
typealias q_2 = androidx.compose.ui.Modifier

typealias n_2 = androidx.compose.ui.Modifier.Companion

typealias p_2 = androidx.compose.ui.Modifier.Node
