package app.renveria.factory

import Nj.M
import Nj.T_2
import Nj.U_2
import d2.Y_2
import defaults.Initializers
import lj.q_2
import repository.DuasRepository

class DuaaLandingViewModel(val duasRepository: DuasRepository) : Y_2() {
    val categoryIds: q_2 = fi.d_2.f(Initializers(18))
    val eventSource: T_2 = U_2.b(7, null)
    /**
     * Screens collect from events, which is built over eventSource.
     */
    val events: M = M(eventSource)
}
