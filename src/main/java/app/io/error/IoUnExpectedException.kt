/*
 * Carries an unexpected error's message; equal messages make instances equal.
 */
package app.io.error

import com.bumptech.glide.c_2

public data class IoUnExpectedException(
   public val errorMessage: String,
) : c_2()
