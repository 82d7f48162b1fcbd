/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under a minified name.
 * The kind-numbered providers of the component graph that TaggedHolder tag 22 builds (each from the ones before it,
 * cached once); the SDK they wire is not served, so each provider holds its inputs and provides nothing.
 * f_2(provider, kind) is the last provider of that graph (the class f_2 of this package is another role, a span
 * builder, so this is a factory function beside it).
 */
package com.huawei.agconnect.crash.internal

import javax.inject.Provider

fun f_2(source: Provider<*>, kind: Int): Provider<Any?> = Provider { null }
