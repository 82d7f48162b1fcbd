/* Navigation-compose's ComposeNavigator under the readable name MultiActionLambda case 1 (NavHost's dispose effect) uses. */
package app.navhost

typealias HostNavigator = androidx.navigation.compose.ComposeNavigator
