package androidx.appcompat.widget

import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * Stand-in for Firebase Crashlytics' internal UserMetadata under the minified name the app's R8 build
 * gave it (its write steps were merged into B_2 kinds 14 and 15). Minified members: b the metadata
 * store, c the background workers, d the session id, h the marked user id.
 */
class i1_2 {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField val h = AtomicMarkableReference<String?>(null, false)
}
