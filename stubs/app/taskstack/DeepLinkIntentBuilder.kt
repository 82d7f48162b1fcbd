/* AndroidX Navigation's NavDeepLinkBuilder under the readable name MultiActionLambda case 5 uses (members: stubs/app/callbacks). */
package app.taskstack

typealias DeepLinkIntentBuilder = androidx.navigation.NavDeepLinkBuilder
