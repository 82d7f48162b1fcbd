/*
 * The app's list of loaded native ads (object graph binding 44, which starts it with an empty
 * list). Not in the first commit: written from that caller.
 */
package app.ads5

class NativeAdCollection {
    var ads: MutableList<Any?> = ArrayList()
}
