package D3

// D3 is the minified package of AndroidX Navigation (runtime and compose) in this code.
typealias D_2 = androidx.navigation.NavHostController
