/*
 * Carries a country's name, ISO code and method id, mapped from JSON keys for Gson.
 */
package app.country

import com.google.gson.annotations.SerializedName

data class CountryMeta(
    @SerializedName("name")
    val name: String,
    @SerializedName("iso_code")
    val isoCode: String,
    @SerializedName("method_id")
    val methodId: Int,
)
