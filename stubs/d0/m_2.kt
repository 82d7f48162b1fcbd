package d0

/**
 * Stand-in for two helpers under one minified name: E = string concatenation, and b = media3's
 * SubtitleParser.parseToLegacySubtitle (parse everything, then serve the cues by time).
 */
object m_2 {
    @JvmStatic
    fun E(a: String?, b: String?): String = a + b

    @JvmStatic
    fun b(parser: p3.k, data: ByteArray, length: Int): p3.d_2 {
        val all = ArrayList<p3.a>()
        parser.a(data, 0, length, p3.j_2(Long.MIN_VALUE + 1, true)) { all.add(it) }
        return object : p3.d_2 {
            override fun e(index: Int): Long = all[index].b

            override fun g(timeUs: Long): List<*> =
                all.filter { it.b <= timeUs && (it.c < 0 || timeUs < it.b + it.c) }.flatMap { it.a }
        }
    }
}
