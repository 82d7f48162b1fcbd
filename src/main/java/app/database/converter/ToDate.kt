package app.database.converter

import app.database.DateConverter
import java.util.Date

/** The Quran database's date converter (DateConverter.toDate) as the top-level function RelationQueryCallable imports. */
fun toDate(millis: Long?): Date? = DateConverter.toDate(millis)
