package a0

/** Compose runtime-saveable's SaveableStateHolder under its minified name (app/ui/compose/ComposableContent). */
typealias f_2 = androidx.compose.runtime.saveable.SaveableStateHolder
