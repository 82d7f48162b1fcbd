package view

// view.ViewElevation.getElevation(v) is ViewCompat.getElevation (MaterialShapeUtils sums it over a view's parents).
typealias ViewElevation = androidx.core.view.ViewCompat
