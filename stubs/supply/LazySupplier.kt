package supply

/** Scrambled name for Glide's GlideSuppliers.GlideSupplier (the lazily built registry supplier). */
typealias LazySupplier = com.bumptech.glide.util.GlideSuppliers.GlideSupplier<Any?>
