/*
 * The minified closeable type app/util5/ByteUtils.closeQuietly takes: a plain java.io.Closeable.
 */
package u2

typealias f_2 = java.io.Closeable
