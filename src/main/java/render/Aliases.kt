package render

// render is the minified package of Material's shape classes in this code: app.util3.ViewHelpers'
// createOverflowStrategy/setBackgroundRadius/updateShadow are MaterialShapeUtils' createCornerTreatment/
// setElevation/setParentAbsoluteElevation, and app.util3.AppUtils is the corner-treatment base whose
// abstract method writes a corner into a ShapePath.
typealias DrawerSettingsThemeItemBinding = com.google.android.material.shape.ShapePath
