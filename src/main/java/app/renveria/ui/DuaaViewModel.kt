package app.renveria.ui

import androidx.lifecycle.ViewModel
import app.duas2.DuaRepository

/**
 * Holds only the repository, which the screen's coroutines reach through it.
 */
class DuaaViewModel(
    val duasRepository: DuaRepository,
) : ViewModel()
