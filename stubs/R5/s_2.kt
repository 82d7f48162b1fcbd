/*
 * Stand-in for facebook-core's GraphRequest.KeyValueSerializer (private to the SDK) under the minified name
 * app/network/FormBodyBuilder implements: writeString(key, value), here a(name, value).
 */
package R5

interface s_2 {
    fun a(name: String?, value: String)
}
