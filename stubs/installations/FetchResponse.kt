/*
 * Stand-ins for Firebase Remote Config's fetch response and result (ConfigFetchHandler internals; no served
 * library holds them, and the config stand-in fetches nothing) as app/lambda2/MultiTypeDispatcher.kt passes them on.
 */
package installations

class FetchResponse

class FetchResult
