/*
 * Stand-in name: guava's ListenableFuture under its minified name, as the return type of work-runtime's internal
 * launchFuture (ScreenHelpers.createSheet, a copy of it; see F9/p_2 and fi/e_2).
 */
package d1

typealias l_2 = com.google.common.util.concurrent.ListenableFuture<*>
