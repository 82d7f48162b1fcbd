package callback

/**
 * The action a snackbar's button runs (MultiPurposeHelper.showSnackbar): callers pass `() -> Unit`
 * lambdas or a LazyValueFactory, whose result is ignored.
 */
typealias Supplier = () -> Any?
