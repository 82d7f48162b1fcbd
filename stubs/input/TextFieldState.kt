package input

/** Stand-in for Compose's text field value (text and selection) as the input service builds it. */
class TextFieldState(@JvmField val text: Any?, @JvmField val selection: Any?)
