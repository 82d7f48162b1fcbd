/*
 * The simple-tooltip popup (io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip, itself a stand-in here) under
 * the minified name the app's lambda grab-bag (app/lambda2/SwitchLambda case 27 and its else branch: close the
 * screen's first-run tooltip if it shows) casts to, with its isShowing() as isShown and dismiss() as a().
 */
package dk

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

typealias b_2 = SimpleTooltip

val SimpleTooltip.isShown: Boolean get() = isShowing()

fun SimpleTooltip.a() = dismiss()
