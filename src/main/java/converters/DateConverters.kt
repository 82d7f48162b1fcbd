package converters

// The Quran database's date converter (app.database.DateConverter) under the name SwitchLambda uses.
typealias DateConverters = app.database.DateConverter
