/*
 * The callable the app's lambda grab-bag (app/lambda2/SwitchLambda case 9) runs and returns the result of, under its
 * minified name: java.util.concurrent.Callable (the only member the app calls is call()).
 */
package R7

typealias j0_2 = java.util.concurrent.Callable<*>
