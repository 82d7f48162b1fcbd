package app.rest

/** Stands for Retrofit's built-in converters in ServiceFactory's factory list; Retrofit adds them itself. */
class BuiltInConverterFactory(val kind: Int)
