package intervals

import app.popup3.EmptyState
import app.popup3.ErrorState
import app.popup3.LoadedState
import app.popup3.PopupState
import com.caltavik.popupreminder.R

/**
 * The three popup-interval options by level (written here: PopupAlarmScheduler and IntervalSelectionView name it,
 * the latter as options.IntervalOptions.optionAt, and nothing declared it). Level 0 is off (EmptyState), 1 the
 * regular interval (LoadedState, shown green), 2 the frequent one (ErrorState, shown red). Levels outside 0..2
 * read as off.
 */
object PopupIntervals {
    private val options: List<PopupState> = listOf(
        EmptyState(),
        LoadedState(R.string.minutes_format, null, 1, 60L),
        ErrorState(R.string.minutes_format, null, 2, 30L),
    )

    @JvmStatic
    fun fromLevel(level: Int): PopupState = options.getOrElse(level) { options[0] }

    @JvmStatic
    fun optionAt(index: Int): PopupState = fromLevel(index)
}
