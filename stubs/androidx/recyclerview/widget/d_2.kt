package androidx.recyclerview.widget

/** Stand-in (scrambled name) for the executor the app's fetch results are delivered on. */
interface d_2 : java.util.concurrent.Executor
