/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under a minified name.
 * The kind-numbered providers of the component graph that TaggedHolder tag 22 builds (each from the ones before it,
 * cached once); the SDK they wire is not served, so each provider holds its inputs and provides nothing.
 * d_2(provider, kind) is one provider of that graph (a factory function: the name d_2 serves other roles elsewhere).
 */
package com.huawei.agconnect.auth.internal.b

import javax.inject.Provider

fun d_2(source: Provider<*>, kind: Int): Provider<Any?> = Provider { null }
