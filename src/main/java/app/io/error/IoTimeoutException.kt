/*
 * Carries a timeout error's message as a c_2 subtype.
 */
package app.io.error

import com.bumptech.glide.c_2

public data class IoTimeoutException(
    public val errorMessage: String,
) : c_2()
