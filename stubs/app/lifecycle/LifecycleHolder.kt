/* AndroidX's LifecycleOwner under the readable name MultiActionLambda case 2 (NavHost's lifecycle-owner effect) uses. */
package app.lifecycle

typealias LifecycleHolder = androidx.lifecycle.LifecycleOwner
