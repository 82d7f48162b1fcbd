package app.binding

// The screens that carry ads (ads.placement.AdPlacement).
typealias AdPlacement = ads.placement.AdPlacement
