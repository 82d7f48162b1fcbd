package app.lambda

import B.a1_2

/** Waits for a press, consumes it and reports its position, then consumes the release in the main pass. */
class MainDispatchCoroutine(
    val onPress: (j0.b_2) -> Unit,
) : suspend (v0.y_2) -> Unit {
    override suspend fun invoke(scope: v0.y_2) {
        val down = Bj.a.b(scope) as v0.p_2
        // The press is consumed before its position is reported.
        down.a()
        onPress(j0.b_2(down.c))
        // The release may be null. Then nothing more is consumed.
        val up = a1_2.f(scope, v0.j_2.Main) as v0.p_2?
        if (up != null) {
            up.a()
        }
    }
}
