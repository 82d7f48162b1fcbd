/*
 * androidx.sqlite's SQLiteStatement binders under the minified member names the app's Room query-binding lambda
 * (SwitchLambda case 14) calls, beside the ones in src a4/SqliteAliases.kt: h = bindBlob.
 */
package a4

import androidx.sqlite.SQLiteStatement

/** SQLiteStatement.bindBlob */
fun SQLiteStatement.h(index: Int, value: ByteArray) = bindBlob(index, value)
