package control

/** Stand-in for an SDK-internal session switch that B_2 kind 17 turns off; it records the flag only. */
class SessionController {
    @JvmField var enabled = true

    companion object {
        @JvmStatic
        fun setEnabled(controller: SessionController, enabled: Boolean) {
            controller.enabled = enabled
        }
    }
}
