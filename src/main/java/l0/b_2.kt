package l0

/**
 * Helpers of a color model packed in a Long (Compose's `ColorModel` value class, whose equals-impl0
 * and toString-impl members Kotlin cannot name), as the color space [c_2] uses them. The high 32 bits
 * hold the component count and the low 32 bits the model id: Rgb 0, Xyz 1, Lab 2, Cmyk 3.
 */
internal object b_2 {

    /** Whether two packed color models are the same model. */
    fun a(model: Long, other: Long): Boolean = model == other

    /** The model's name: "Rgb", "Xyz", "Lab", "Cmyk" or "Unknown". */
    fun b(model: Long): String = when (model) {
        (3L shl 32) or 0L -> "Rgb"
        (3L shl 32) or 1L -> "Xyz"
        (3L shl 32) or 2L -> "Lab"
        (4L shl 32) or 3L -> "Cmyk"
        else -> "Unknown"
    }
}
