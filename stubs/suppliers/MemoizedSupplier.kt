package suppliers

/** Scrambled name for the supplier GlideSuppliers.memorize returns (the ConnectivityManager supplier). */
typealias MemoizedSupplier = com.bumptech.glide.util.GlideSuppliers.GlideSupplier<*>
