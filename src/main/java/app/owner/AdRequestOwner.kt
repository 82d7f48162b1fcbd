package app.owner

// The lifecycle owner an ad is bound to (as lifecycle.AdRequestOwner).
typealias AdRequestOwner = androidx.lifecycle.LifecycleOwner
