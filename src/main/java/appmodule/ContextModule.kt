package appmodule

import android.content.Context

/**
 * The module AppComponent2 is built with (Hilt's ApplicationContextModule role): it holds the
 * Application that TaggedHolder (tag 7) passes in. ServiceFactory reads it as `config.context`,
 * ServiceFactory2 by the minified name `config.a`.
 */
class ContextModule(@JvmField val context: Context) {
    val a: Context get() = context
}
