package profile

// The profile analytics manager (analytics.TasbihAnalyticsManager's role).
typealias ProfileAnalyticsManager = analytics.TasbihAnalyticsManager
