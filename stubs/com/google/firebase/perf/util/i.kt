package com.google.firebase.perf.util

/** Stand-in (scrambled name) for an LRU cache of at most maxSize entries: a = get, d = put. */
class i(private val maxSize: Long) {
    private val map = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
    }

    fun a(key: Any?): Any? = map[key]

    fun d(key: Any?, value: Any?): Any? = map.put(key, value)
}
