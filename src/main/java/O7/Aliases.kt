package O7

// Google Play services location types under the scrambled names LocationResultCallback uses (O7.c_2, O7.e_2).
typealias c_2 = com.google.android.gms.location.FusedLocationProviderClient

typealias e_2 = com.google.android.gms.location.LocationCallback
