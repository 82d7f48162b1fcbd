package app.location

/** A location client LocationTracker starts once per refresh (Google or Huawei). */
interface LocationStarter {
    fun start()
}
