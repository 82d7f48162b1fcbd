/*
 * Stand-in for the Facebook login SDK's StartActivityDelegate under the minified name that app/core/TypedHolder.kt
 * implements (the served facebook-login 16.0.0 keeps that interface internal): the activity the login starts
 * from (p()) and starting the login activity for a result.
 */
package com.facebook.login

import android.app.Activity
import android.content.Intent

interface D_2 {
    fun p(): Activity?

    fun startActivityForResult(intent: Intent, requestCode: Int)
}
