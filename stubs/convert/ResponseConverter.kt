/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Retrofit's response body converter.
 */
package convert

interface ResponseConverter { fun convertResponseBody(response: Any?): Any? }
