/*
 * The minified name under which app/lambda2/MultiTypeDispatcher.kt implements Material's
 * NavigationBarView.OnItemReselectedListener (a void callback with the menu item).
 */
package com.google.android.material.navigation

typealias k = NavigationBarView.OnItemReselectedListener
