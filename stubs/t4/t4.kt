package t4

/*
 * WorkManager's constraint tracking under minified names (app/home/StateCollector case 15 passes each constraints
 * state of a work spec to its listener): c_2 = ConstraintsState, h_2 = OnConstraintsStateChangedListener.
 */
typealias c_2 = androidx.work.impl.constraints.ConstraintsState
typealias h_2 = androidx.work.impl.constraints.OnConstraintsStateChangedListener
