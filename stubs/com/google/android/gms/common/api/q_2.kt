/*
 * The name app/launch/OverlayLauncher.kt gives play-services-base's Result (minified in the app's build).
 */
package com.google.android.gms.common.api

typealias q_2 = Result
