package app.events

import app.constants.MainListScreen
import app.permission.DeniedCheck
import app.permission.DeniedState
import app.permission.GrantedState
import app.permission.PermissionItem
import app.resources.resolveString
import app.theme.LocalColorScheme
import app.theme.Palette
import androidx.compose.material3.Text
import app.ui.LoadingIndicator
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.room.util.TableInfo
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import java.io.Closeable
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Subclasses supply writeBytes, which is declared to throw IOException.
 */
abstract class PermissionUi {
    @Throws(IOException::class)
    abstract fun writeBytes(offset: Int, length: Int, data: ByteArray)
    companion object {

        @JvmStatic
        @Composable
        fun actionButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            screen: MainListScreen?,
        ) {
            // Only the large size is ever used.
            val screen = MainListScreen.LARGE
            val textStyle = MaterialTheme.typography.labelLarge
            val colors = LocalColorScheme.current.content
            // With LARGE the button is 48dp high and its corners have a 22dp radius; NORMAL would
            // give 36dp and 18dp.
            val (size, iconSize) = when (screen) {
                MainListScreen.NORMAL -> Pair(36f, 18)
                MainListScreen.LARGE -> Pair(48f, 22)
            }
            // Masking uiMode keeps only the night bits, so only an explicit night mode picks the
            // dark disabled container; undefined or "no" both give the light one.
            val isDark = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            // The button is at least 86dp wide whatever the text, and its default, pressed,
            // focused and hovered elevations are zero, so it stays flat.
            Button(
                onClick = onClick,
                modifier = modifier.height(size.dp).widthIn(min = 86.dp),
                shape = RoundedCornerShape(iconSize.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Palette.buttonContainer,
                    contentColor = colors,
                    disabledContainerColor = if (isDark) {
                        Palette.disabledContainerDark
                    } else {
                        Palette.disabledContainerLight
                    },
                    disabledContentColor = Palette.disabledContent,
                ),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp),
            ) {
                Text(text = text, style = textStyle)
            }
        }

        @JvmStatic
        @Composable
        fun permissionRow(
            permissionDetails: PermissionItem,
            modifier: Modifier,
            iconSize: Float,
        ) {
            // The loading indicator and both icons are drawn at this fixed 24dp.
            val iconSize = 24f
            val action = permissionDetails.action
            val hasAction = action is DeniedState
            // Keyed on action, the click lambda is created again only when the action object
            // changes, not on every recomposition.
            val onClick = remember(action) {
                (action::dispatch)
            }
            // Clicks are enabled only for DeniedState, so rows in the checking or granted states
            // do not react to taps.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.small)
                    .clickable(enabled = hasAction, onClick = onClick)
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(text = resolveString(permissionDetails.label))
                    val denied = permissionDetails.denied
                    // Only a DeniedState row shows its description, in the error colour when the
                    // permission is denied and in the muted onSurfaceVariant colour otherwise.
                    if (hasAction) {
                        Spacer(Modifier.padding(top = 4.dp))
                        val description = resolveString(permissionDetails.description)
                        val style = MaterialTheme.typography.bodySmall
                        val color = if (denied) {
                            MaterialTheme.colorScheme.error
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        }
                        Text(text = description, color = color, style = style)
                    }
                }
                // The trailing slot follows the action: a spinner while the check runs, a
                // primary-coloured check mark once granted, and a cross when denied.
                when (action) {
                    is DeniedCheck -> {
                        LoadingIndicator(null, iconSize, 0f)
                    }
                    is GrantedState -> {
                        Icon(
                            Icons.Filled.Check,
                            null,
                            Modifier.size(iconSize.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                    is DeniedState -> {
                        // A denied permission gets the full error colour; otherwise the cross uses
                        // the error colour at 70% alpha to look softer.
                        val tint = if (permissionDetails.denied) {
                            MaterialTheme.colorScheme.error
                        } else {
                            MaterialTheme.colorScheme.error.copy(alpha = 0.7f)
                        }
                        Icon(Icons.Filled.Close, null, Modifier.size(iconSize.dp), tint = tint)
                    }
                }
            }
        }

        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, exception: Throwable?) {
            // With no closeable nothing happens. Without a primary exception, any close failure
            // propagates to the caller. With one, a close failure is attached to it as suppressed
            // and is not thrown, so the primary exception stays the one that matters.
            if (closeable == null) {
                return
            } else if (exception == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (ex: Throwable) {
                    exception.addSuppressed(ex)
                }
            }
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // Returns the bit position of a single-bit value: 16 is 2^4 and gives 4. Any value
            // other than the ten powers of two from 1 to 512, such as 0 or 3, throws
            // IllegalArgumentException.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$type"
                )
            }
        }

        // Replaces each "%s" in order; arguments left over are appended in brackets.
        @JvmStatic
        fun formatMessage(p0: String, vararg values: Any?): String {
            // The first pass turns every argument into its string form in the array: null becomes
            // "null", and a toString that throws is logged as a warning and replaced by a text
            // naming the class, its identity hash and the exception class, so formatting itself
            // never fails on a bad argument.
            var i = 0
            val length: Int = values.size
            @Suppress("UNCHECKED_CAST")
            val args = values as Array<Any?>
            while (i < length) {
                val value = args[i]
                args[i] =
                    if (value == null) "null" else try {
                        value.toString()
                    } catch (e: Exception) {
                        val className = value.javaClass.name
                        val hexString = Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for $className@$hexString",
                            e,
                        )
                        "<$className@$hexString threw ${e.javaClass.name}>"
                    }
                i++
            }
            // Reserves room for the template plus about 16 characters per argument to cut down on
            // buffer growth.
            val stringBuilder = StringBuilder(p0.length + 16 * length)
            var length2 = 0
            var j = 0
            // Each pass copies the text up to the next "%s" and then one argument. For "x=%s" with
            // 1, 2, 3, the first pass writes "x=1", and the search from index 4 then finds
            // nothing, so the loop stops with j at 1.
            while (j < length) {
                val temp = p0.indexOf("%s", length2)
                if (temp == -1) break
                stringBuilder.append(p0, length2, temp)
                stringBuilder.append(args[j])
                j++
                length2 = temp + 2
            }
            // Copies whatever follows the last placeholder that was used; placeholders left
            // without an argument stay as literal "%s".
            stringBuilder.append(p0, length2, p0.length)
            // Continuing the example, the arguments 2 and 3 are still unused and are added as "
            // [2, 3]", which gives "x=1 [2, 3]".
            if (j < length) {
                stringBuilder.append(" [")
                stringBuilder.append(args[j++])
                while (j < length) {
                    stringBuilder.append(", ")
                    stringBuilder.append(args[j++])
                }
                stringBuilder.append(']')
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo {
            // A table with no rows in table_info yields an empty column map. Otherwise the first
            // step has already moved onto row one, which is why the loop below is do-while and
            // reads that row before stepping again.
            val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
                if (!stmt.step()) {
                    return@use emptyMap<String, TableInfo.Column>()
                }
                val nameIndex = getColumnIndex(stmt, "name")
                val typeIndex = getColumnIndex(stmt, "type")
                val notNullIndex = getColumnIndex(stmt, "notnull")
                val pkIndex = getColumnIndex(stmt, "pk")
                val defaultValueIndex = getColumnIndex(stmt, "dflt_value")
                // Columns are keyed by name; if a name came back twice, the later row would
                // replace the earlier one.
                buildMap<String, TableInfo.Column> {
                    do {
                        val name = stmt.getText(nameIndex)
                        val type = stmt.getText(typeIndex)
                        val notNull = stmt.getLong(notNullIndex) != 0L
                        // Following SQLite's table_info, 0 means the column is not in the primary
                        // key, and any other value is its 1-based position within the key.
                        val primaryKeyPosition = stmt.getLong(pkIndex).toInt()
                        val defaultValue =
                            if (stmt.isNull(defaultValueIndex)) null else stmt.getText(defaultValueIndex)
                        put(
                            name,
                            TableInfo.Column(
                                name = name,
                                type = type,
                                notNull = notNull,
                                primaryKeyPosition = primaryKeyPosition,
                                defaultValue = defaultValue,
                                createdFrom = 2,
                            ),
                        )
                    } while (stmt.step())
                }
            }
            // foreign_key_list returns one row per column pair of each key, and rows of the same
            // key share an id and are numbered by seq.
            val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
                val idIndex = getColumnIndex(stmt, "id")
                val seqIndex = getColumnIndex(stmt, "seq")
                val tableIndex = getColumnIndex(stmt, "table")
                val onDeleteIndex = getColumnIndex(stmt, "on_delete")
                val onUpdateIndex = getColumnIndex(stmt, "on_update")
                val mappings = SchemaInfoReader.readForeignKeyFieldMappings(stmt)
                // Reset puts the statement back before its first row, so the loop below walks
                // every row from the start, whatever stepping the mapping read did.
                stmt.reset()
                buildSet<TableInfo.ForeignKey> {
                    while (stmt.step()) {
                        // Only the first row of each foreign key describes it.
                        if (stmt.getLong(seqIndex) != 0L) {
                            continue
                        }
                        // The key's columns come from the mappings that share its id, kept in
                        // mapping order, so columnNames and referenceColumnNames stay paired
                        // position by position.
                        val id = stmt.getLong(idIndex).toInt()
                        val columnNames = ArrayList<String>()
                        val referenceColumnNames = ArrayList<String>()
                        val matching = ArrayList<Any?>()
                        for (mapping in mappings) {
                            if (mapping.id == id) {
                                matching.add(mapping)
                            }
                        }
                        for (mapping in mappings.filter { it.id == id }) {
                            columnNames.add(mapping.from)
                            referenceColumnNames.add(mapping.to)
                        }
                        add(
                            TableInfo.ForeignKey(
                                referenceTable = stmt.getText(tableIndex),
                                onDelete = stmt.getText(onDeleteIndex),
                                onUpdate = stmt.getText(onUpdateIndex),
                                columnNames = columnNames,
                                referenceColumnNames = referenceColumnNames,
                            )
                        )
                    }
                }
            }
            // If index_list lacks any of the name, origin or unique columns, the indices are
            // reported as null rather than as an empty set.
            val indices = connection.prepare("PRAGMA index_list(`$tableName`)").use { stmt ->
                val nameIndex = getColumnIndex(stmt, "name")
                val originIndex = getColumnIndex(stmt, "origin")
                val uniqueIndex = getColumnIndex(stmt, "unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                buildSet<TableInfo.Index> {
                    while (stmt.step()) {
                        // Only indices created by CREATE INDEX are read.
                        if ("c" != stmt.getText(originIndex)) {
                            continue
                        }
                        // If any one index cannot be read, the whole index set becomes null
                        // instead of a partial set.
                        val index = SchemaInfoReader.readIndex(
                            connection,
                            stmt.getText(nameIndex),
                            stmt.getLong(uniqueIndex) == 1L,
                        ) ?: return@use null
                        add(index)
                    }
                }
            }
            // The table name and the three parts read above, in that order, make up the returned
            // TableInfo.
            return TableInfo(tableName, columns, foreignKeys, indices)
        }


        @JvmStatic
        fun resolveAttribute2(context: Context, resId: Int): TypedValue? {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(resId, value, true)) value else null
        }

        @JvmStatic
        fun resolveBoolean(context: Context, resId: Int, fallback: Boolean): Boolean {
            val value = resolveAttribute2(context, resId)
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                value.data != 0
            } else {
                fallback
            }
        }

        @JvmStatic
        fun requireAttribute(context: Context, resId: Int, componentName: String): TypedValue {
            val value = resolveAttribute2(context, resId)
            require(value != null) {
                "$componentName requires a value for the ${context.resources
                    .getResourceName(resId)}" +
                        " attribute to be set in your app theme. You can either set the attribute" +
                        " in your theme or update your theme to inherit from" +
                        " Theme.MaterialComponents (or a descendant)."
            }
            return value
        }
    }
}
