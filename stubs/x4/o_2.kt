package x4

/** WorkManager's WorkSpec under its minified name (app/home/StateCollector case 15). */
typealias o_2 = androidx.work.impl.model.WorkSpec
