package app.brush

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

/*
 * Compose's interactions under the names DispatchCollector kind 5 uses (written here: the tree
 * declared none of them). That collector keeps the list of interactions still in progress, as a
 * button's elevation does: hover enter, focus and press are added; hover exit, unfocus, release
 * and cancel remove the interaction they end (`initial`).
 */
typealias UiAction = Interaction
typealias UiActionStart = HoverInteraction.Enter
typealias UiActionStop = HoverInteraction.Exit
typealias UiActionResume = FocusInteraction.Focus
typealias UiActionPause = FocusInteraction.Unfocus
typealias UiActionDrag = PressInteraction.Press
typealias UiActionRelease = PressInteraction.Release
typealias UiActionCancel = PressInteraction.Cancel

val UiActionStop.initial: Interaction get() = enter
val UiActionPause.initial: Interaction get() = focus
val UiActionRelease.initial: Interaction get() = press
val UiActionCancel.initial: Interaction get() = press
