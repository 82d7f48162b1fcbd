/*
 * A single Function1 whose kind field picks the TextFieldState event it handles: disposal,
 * selectable updates or removal, layout moves, focus changes, mode toggles, key events and
 * selection changes. Each branch casts obj to the type its kind expects and acts on owner.
 * Branches 1 and 2 act only when the registrar's subselections contain the given selectable id,
 * and branch 3 gates its toolbar refresh on that membership. Only kinds 0 and 7 return something
 * other than Unit.
 */
package app.editor

import android.view.KeyEvent

import androidx.compose.runtime.DisposableEffectScope as E_2
import androidx.compose.runtime.MutableState as H0_2

import app.cleanup.DisposeHandle
import app.focus.FocusInfoImpl
import app.geometry.PackedOffset
import app.input.KeyEventWrapper
import app.keys.KeyCommand
import app.keys.KeyMapper
import app.layout.LayoutPosition

import kotlin.jvm.internal.Lambda

class EditorCallback(val owner: TextFieldState, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = obj as E_2?
                return DisposeHandle(owner, 1)
            }
            1 -> {
                val longValue: Long = (obj as Number).toLong()
                val editorActions: TextFieldState = owner
                if (editorActions.registrar.subselections().containsId(longValue)) {
                    editorActions.updateHandleOffsets()
                    editorActions.updateToolbar()
                }
                return Unit
            }
            2 -> {
                val longValue2: Long = (obj as Number).toLong()
                val editorActions2: TextFieldState = owner
                if (editorActions2.registrar.subselections().containsId(longValue2)) {
                    editorActions2.release()
                    editorActions2.updateSelection(null)
                }
                return Unit
            }
            3 -> {
                val longValue3: Long = (obj as Number).toLong()
                val editorActions3: TextFieldState = owner
                // Start and end are checked separately, so a selection whose start and end carry
                // the same id clears both handle states.
                val selection = editorActions3.currentSelection()
                if (selection != null) {
                    val start = selection.start
                    if (start != null && longValue3 == start.selectableId) {
                        (editorActions3.startHandleState as H0_2<Any?>).value = null
                    }
                }
                val selection2 = editorActions3.currentSelection()
                if (selection2 != null) {
                    val end = selection2.end
                    if (end != null && longValue3 == end.selectableId) {
                        (editorActions3.endHandleState as H0_2<Any?>).value = null
                    }
                }
                // This toolbar refresh depends only on registrar membership, whether or not a
                // handle was cleared above.
                if (editorActions3.registrar.subselections().containsId(longValue3)) {
                    editorActions3.updateToolbar()
                }
                return Unit
            }
            4 -> {
                val position = obj as LayoutPosition?
                val editorActions4: TextFieldState = owner
                // Coordinates are stored even when the field is unfocused. The handle origin is
                // recomputed only while focused with a selection, and handles and toolbar refresh
                // only when the root position actually changed.
                editorActions4.containerCoordinates = position
                if ((editorActions4.focusedState as H0_2<Any?>).value as Boolean && editorActions4.currentSelection() != null) {
                    val offset = if (position != null) PackedOffset(position.positionInRoot(0L)) else null
                    if (editorActions4.handleOrigin != offset) {
                        editorActions4.handleOrigin = offset
                        editorActions4.updateHandleOffsets()
                        editorActions4.updateToolbar()
                    }
                }
                return Unit
            }
            5 -> {
                val focusInfo = obj as FocusInfoImpl
                val focused = focusInfo.hasFocus()
                val focusOwner: TextFieldState = owner
                val state = focusOwner.focusedState
                // The old focus value is read before it is overwritten, so release runs only on a
                // change from focused to unfocused.
                if (!focused && (state as H0_2<Any?>).value as Boolean) {
                    focusOwner.release()
                }
                (state as H0_2<Any?>).value = focusInfo.hasFocus()
                return Unit
            }
            6 -> {
                val booleanValue = obj as Boolean
                owner.onModeChanged(booleanValue)
                return Unit
            }
            7 -> {
                val keyEvent: KeyEvent = (obj as KeyEventWrapper).nativeEvent
                val command = KeyMapper.defaultMapping.map(keyEvent)
                // Returning false leaves every non-copy key for other handlers, while true marks
                // the copy event as consumed.
                if (command != KeyCommand.COPY) {
                    return false
                }
                owner.copySelection()
                return true
            }
            else -> {
                owner.updateSelection(obj as SelectionRange?)
                return Unit
            }
        }
    }
}
