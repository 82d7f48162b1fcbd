package listeners

/**
 * The athkar reading toolbar's view state (written here: DuaaListFragment sets
 * `binding.athkarToolbar.viewState = ViewStateListener(this)` and the tree declared neither it nor
 * state.ToolbarViewState, the toolbar's name for it). It only carries the list fragment: the
 * toolbar's slider (SliderValueHandler kind 1) reads it as `listener`, its settings button
 * (DispatchingClickListener case 13) as `owner`.
 */
class ViewStateListener(@JvmField val listener: Any) {
    val owner: Any
        get() = listener
}
