package C

/*
 * Compose foundation's interaction types under the minified names app/home/StateCollector (cases 6 and 7, the
 * ripple nodes' interaction collectors) casts to: h_2 = Interaction, m_2 = PressInteraction, k = its Press,
 * l_2 = its Release, j_2 = its Cancel.
 */
typealias h_2 = androidx.compose.foundation.interaction.Interaction
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction
typealias k = androidx.compose.foundation.interaction.PressInteraction.Press
typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Release
typealias j_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel
