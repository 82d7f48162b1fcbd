package prayer

/**
 * The values posts.video.LazyValueFactory gives for ids 19 (DefaultCalculation) and 20 (a new
 * CalculationSettings), from another version of the prayer calculation (written here: the tree declared
 * neither and no caller reads those ids). They carry nothing of their own.
 */
open class CalculationSettings

/** The default calculation settings (LazyValueFactory id 19). */
object DefaultCalculation : CalculationSettings()
