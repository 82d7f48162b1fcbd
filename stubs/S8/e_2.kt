package S8

/** kotlinx-serialization's SerializersModule under its minified name (app/compose/screen/ScreenHelpers). */
typealias e_2 = kotlinx.serialization.modules.SerializersModule
