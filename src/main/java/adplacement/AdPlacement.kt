package adplacement

// The screens that carry ads (ads.placement.AdPlacement).
typealias AdPlacement = ads.placement.AdPlacement
